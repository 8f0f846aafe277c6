package com.welsavex.base;

public abstract class CacheHolder {
    /**
     * One instance for the whole process, created when this class is first loaded.
     */
    public static final LifecycleHolder cache = new LifecycleHolder(10);
}
