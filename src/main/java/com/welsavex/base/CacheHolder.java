package com.welsavex.base;

public abstract class CacheHolder {
    /**
     * One instance for the whole process, created when this class is first loaded.
     */
    public static final AnalyticsTracker cache = new AnalyticsTracker();
    /** The same holder, as some callers name it. */
    public static final AnalyticsTracker instance = cache;
}
