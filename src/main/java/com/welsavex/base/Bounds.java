/*
 * Four public int edges with no checks; each starts at 0.
 */
package com.welsavex.base;

/** A rectangle's edges in pixels, reused as scratch space while measuring. */
public final class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
