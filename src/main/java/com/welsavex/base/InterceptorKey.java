/*
 * The private constructor leaves KEY as the only instance, so comparing keys by identity holds.
 */
package com.welsavex.base;

/**
 * Key under which a context holds its continuation interceptor (the dispatcher).
 */
public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey KEY = new InterceptorKey();

    private InterceptorKey() {
    }
}
