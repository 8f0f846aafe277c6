/*
 * mode is fixed at construction and can be read by subclasses and callers alike.
 */
package com.welsavex.base;

/**
 * Base that keeps the int its subclass is built with; the subclass decides what the int means.
 */
public abstract class ProviderBase {
    public final int mode;

    public ProviderBase(int mode) {
        this.mode = mode;
    }
}
