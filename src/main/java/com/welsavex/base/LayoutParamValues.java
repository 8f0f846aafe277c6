/*
 * A plain mutable holder with no behaviour. Every field starts at its Java default, 0, 0f, false
 * or null, until ConstraintRecord sets it.
 */
package com.welsavex.base;

/**
 * The layout part of a ConstraintRecord: sizes, the anchors of each side, biases, margins, chain
 * and guideline values, the reference ids of a helper (i0, or the names in j0) and the view's tag
 * (k0). ConstraintRecord sets the defaults and applyTo writes them into a ConstraintParams.
 */
public final class LayoutParamValues {
    public int b, c, d, e, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, z, A, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, V, W, X, Y, Z, a0, b0, c0, f0, g0, h0, o0;
    public float f, w, x, B, T, U, d0, e0;
    public boolean a, g, l0, m0, n0;
    public String y, j0, k0;
    /**
     * Stays null until reference ids are assigned.
     */
    public int[] i0;
}
