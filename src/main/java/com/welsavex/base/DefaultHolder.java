package com.welsavex.base;

public abstract class DefaultHolder {
    /**
     * A single shared CallbackHolder, created once when the class loads.
     */
    public static final CallbackHolder instance = new CallbackHolder();
}
