/*
 * Static constants only: enabled is fixed to false at compile time, and atomicHelper is
 * ObjectHolder.UNSAFE.
 */
package com.welsavex.base;

/** Settings of the futures: whether cancellations keep a cause, and the helper writing waiter fields. */
public final class DebugConfig {
    public static final boolean enabled = false;
    public static final SynchronizedHelper atomicHelper = ObjectHolder.UNSAFE;

    private DebugConfig() {
    }
}
