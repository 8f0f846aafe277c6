/*
 * Marker interface adding no members of its own to ExecutableFuture.
 */
package com.welsavex.base;

public interface LifecycleListener2 extends ExecutableFuture {
}
