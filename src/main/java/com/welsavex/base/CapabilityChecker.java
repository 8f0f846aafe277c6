package com.welsavex.base;

public interface CapabilityChecker extends CapabilitySource {

    boolean isAttached();

    boolean isEnabled();

    boolean isLocked();

    boolean isVisible();
}
