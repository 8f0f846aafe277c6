package com.welsavex.base;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One piece of a shape's outline that can draw its own shadow. renderMatrix is scratch space for
 * draw, so an operation must not be drawn from two threads at once.
 */
public abstract class ShadowOperation {
    public final Matrix renderMatrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
}
