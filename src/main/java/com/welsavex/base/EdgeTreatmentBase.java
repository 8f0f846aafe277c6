/*
 * Bridges the Material shape edge callback to a single abstract drawing method. Subclasses draw
 * the edge in addToPath, and getEdgePath hands each call straight to it.
 */
package com.welsavex.base;

import com.google.android.material.shape.ShapePath;

/**
 * A shape edge whose subclasses draw it through addToPath; the Material shape code reaches it
 * through getEdgePath.
 */
public abstract class EdgeTreatmentBase extends LruBitmapPool {
    /**
     * The kind is passed unchanged to the superclass constructor.
     */
    public EdgeTreatmentBase(int kind) {
        super(kind);
    }

    /**
     * Adds the edge, of the given length and centred on center, to the path. The path runs along
     * the x axis, with y = 0 on the edge.
     */
    public abstract void addToPath(float length, float center, float interpolation, ShapePath pathBuilder);

    /**
     * getEdgePath only forwards its four arguments in the same order, so a subclass implements
     * addToPath and leaves this method alone.
     */
    @Override
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        addToPath(length, center, interpolation, shapePath);
    }
}
