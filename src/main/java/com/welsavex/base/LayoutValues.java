/*
 * A plain mutable holder; fields keep their Java defaults until set.
 */
package com.welsavex.base;

/**
 * The motion part of a ConstraintRecord (set in its constructor; clone copies a, c, d and e).
 */
public final class LayoutValues {
    public int a, b, c, g, i;
    public float d, e, f;
    public String h;
}
