/*
 * Every dispatcher subclass reports the same shared key instead of a key of its own.
 */
package com.welsavex.base;

/**
 * A dispatcher: the context entry that intercepts continuations, stored under InterceptorKey.KEY.
 */
public abstract class og implements ContextEntry {
    public ContextKey getKey() {
        return InterceptorKey.KEY;
    }
}
