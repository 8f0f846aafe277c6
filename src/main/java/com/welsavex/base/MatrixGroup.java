/*
 * A drawable node that draws a list of children in order, passing its own stored matrix to each
 * child.
 */
package com.welsavex.base;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class MatrixGroup extends DrawableNode {
    public final ArrayList children;
    public final Matrix matrix;

    public MatrixGroup(ArrayList children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    /**
     * Each child receives this.matrix, not the matrix argument. Every element of children must be
     * a DrawableNode, or the cast throws ClassCastException.
     */
    public final void draw(Matrix matrix, DrawContext drawContext, int n, Canvas canvas) {
        for (Object child : children)
            ((DrawableNode) child).draw(this.matrix, drawContext, n, canvas);
    }
}
