/*
 * Adds four boolean state queries to the Placeholder contract.
 */
package com.welsavex.base;

public interface CapabilityChecker extends Placeholder {

    boolean isAttached();

    boolean isEnabled();

    boolean isLocked();

    boolean isVisible();
}
