/*
 * Holds four named StateFlag marker objects, each built with 8, and two ints that are read once,
 * when the class loads, from the kotlinx.coroutines semaphore segment-size and max-spin-cycles
 * system properties.
 */
package com.welsavex.base;

public abstract class SemaphoreConstants {
    public static final com.welsavex.base.StateFlag TAKEN = new com.welsavex.base.StateFlag("TAKEN", 8);
    public static final com.welsavex.base.StateFlag BROKEN = new com.welsavex.base.StateFlag("BROKEN", 8);
    public static final com.welsavex.base.StateFlag CANCELLED = new com.welsavex.base.StateFlag("CANCELLED", 8);
    public static final StateFlag PERMIT = new StateFlag("PERMIT", 8);
    public static final int SEGMENT_SIZE;
    public static final int MAX_SPIN_CYCLES;

    static {
        // These are static finals, so changing the properties after the class has loaded has no
        // effect on them.
        SEGMENT_SIZE = ResultKt2.getIntSystemProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
        MAX_SPIN_CYCLES = ResultKt2.getIntSystemProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    }
}
