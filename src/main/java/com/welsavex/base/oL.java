/*
 * Holds a styled-attributes result for subclasses that read from it.
 */
package com.welsavex.base;

/** A styled-attributes lookup; k holds the TypedArray that was read. */
public class oL {
    public final Object k;

    public oL(Object k) {
        this.k = k;
    }
}
