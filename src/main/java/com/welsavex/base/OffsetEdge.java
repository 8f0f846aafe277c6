/*
 * Wraps an ArcPathShape edge and shifts it along the edge. buildEdgePath forwards the call with
 * center reduced by offset, so center 40 with offset 8 draws the arc at 32. forcesIntersection
 * always returns true.
 */
package com.welsavex.base;

import com.google.android.material.shape.ShapePath;

public final class OffsetEdge extends LruBitmapPool {

    public final float offset;
    public final ArcPathShape arcShape;

    public OffsetEdge(ArcPathShape edge, float offset) {
        super(0);
        this.arcShape = edge;
        this.offset = offset;
    }

    @Override
    public final boolean forcesIntersection() {
        return true;
    }

    @Override
    public final void buildEdgePath(float length, float center, float interval, ShapePath shapePath) {
        arcShape.buildEdgePath(length, center - offset, interval, shapePath);
    }
}
