/*
 * Provides a straight shape edge that draws through EdgeTreatment's default path and never forces
 * its corners to meet, plus a shared sentinel object for lazy values.
 */
package com.welsavex.base;

import com.google.android.material.shape.EdgeTreatment;

/**
 * A name several roles share (Glide's bitmap pool is imported under it elsewhere). Here: a plain
 * straight shape edge (ShapeAppearance.toModel); kind is kept for the caller's form.
 */
public class LruBitmapPool extends EdgeTreatment {
    /** Marks a lazily computed value that has not been computed yet (the lazy holders' role). */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Set once by the constructor; this class itself never reads it.
     */
    public final int kind;

    public LruBitmapPool(int kind) {
        this.kind = kind;
    }

    /** Adds this edge to shapePath; the same as getEdgePath. */
    public void buildEdgePath(float length, float center, float interpolation, com.google.android.material.shape.ShapePath shapePath) {
        getEdgePath(length, center, interpolation, shapePath);
    }

    /** Whether the edge must meet its corners exactly (an edge that leaves the straight line); false here. */
    public boolean forcesIntersection() {
        // A straight edge stays on the line between its corners, so there is no intersection to
        // force.
        return false;
    }
}
