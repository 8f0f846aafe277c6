/*
 * A plain mutable holder of two int and two float fields, with no logic.
 */
package com.welsavex.base;

/**
 * The visibility part of a ConstraintRecord: a and b are ints, c and d floats (defaults 0, 0, 1
 * and NaN).
 */
public final class TransformValues {
    public int a, b;
    public float c, d;
}
