package com.welsavex.base;

public abstract class DefaultHolder {
    /**
     * A single shared Pool, created once when the class loads.
     */
    public static final Pool instance = new Pool(1);
}
