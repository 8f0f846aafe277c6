/*
 * Shares one mutable fraction between animation steps; it starts at zero.
 */
package com.welsavex.base;

/** The state of a running matrix animation: the fraction MatrixEvaluator last evaluated. */
public class MatrixAnimationState {
    public float fraction;
}
