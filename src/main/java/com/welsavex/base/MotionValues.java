/*
 * Groups the transform values of one constraint record as plain mutable fields.
 */
package com.welsavex.base;

/**
 * The transform part of a ConstraintRecord: rotations, scales, pivots (NaN when unset),
 * translations, elevation flag and elevation (set in its constructor, copied whole by clone).
 */
public final class MotionValues {
    public float a, b, c, d, e, f, g, i, j, k, m;
    public int h;
    public boolean l;
}
