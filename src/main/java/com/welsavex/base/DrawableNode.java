/*
 * Base type for one drawing step applied to a canvas under a matrix.
 */
package com.welsavex.base;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** One drawing step of a shape: draws itself onto canvas, transformed by matrix. */
public abstract class DrawableNode {
    public abstract void draw(Matrix matrix, DrawContext drawContext, int n, Canvas canvas);
}
