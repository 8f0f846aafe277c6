/*
 * Process-wide lock object and reply map, shared through static fields.
 */
package com.welsavex.base;

/** Shared state of the font fetches: c guards d, the replies waiting per request id. */
public abstract class Zs {
    public static final Object c = new Object();
    public static final HS d = new HS();
}
