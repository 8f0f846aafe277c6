package com.welsavex.base;

public abstract class Cpu {
    /**
     * Number of CPUs
     */
    public static final int CPU_COUNT;

    static {
        CPU_COUNT = Runtime.getRuntime().availableProcessors();
    }

    /** The same as CPU_COUNT. */
    public static final int processorCount = CPU_COUNT;
}
