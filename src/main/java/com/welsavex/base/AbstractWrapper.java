/*
 * Keeps a final WrapperSource, set once at construction, for subclasses.
 */
package com.welsavex.base;

/** Holds the source it wraps. */
public abstract class AbstractWrapper {
    public final WrapperSource source;

    public AbstractWrapper(WrapperSource source) {
        this.source = source;
    }
}
