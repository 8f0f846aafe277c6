/*
 * Margin layout params extended with public constraint fields that ConstraintRecord.applyTo fills
 * in.
 */
package com.welsavex.base;

import android.view.ViewGroup;

/**
 * Layout params of a child of a constraint layout: the anchors of each side, biases, chain and
 * guideline values and the child's tag (Y), as ConstraintRecord.applyTo writes them. a is called
 * after they are all written and marks the params as resolved.
 */
public class ConstraintParams extends ViewGroup.MarginLayoutParams {
    public int A, a, B, b, e, f, g, h, i, J, j, K, k, L, l, M, m, N, n, O, o, P, p, Q, q, s, T, t, U, u, V, v, x, Z, z;
    public float c, E, F, H, I, R, r, S;
    public boolean W, X;
    public String G, Y;
    /**
     * Starts false and turns true only when a() runs; the other fields hold Java defaults (0, 0f,
     * false, null) until written.
     */
    public boolean resolved;

    public ConstraintParams(int width, int height) {
        super(width, height);
    }

    public void a() {
        this.resolved = true;
    }
}
