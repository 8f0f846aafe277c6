/*
 * Holds a compile-time switch for the schedulers; the private constructor keeps it from being
 * instantiated.
 */
package com.welsavex.base;

/** Switches read by the schedulers when they build their executors. */
public final class Flags {
    /** When true, a cancelled delayed task leaves the executor's queue at once. */
    public static final boolean REMOVE_ON_CANCEL = true;

    private Flags() {
    }
}
