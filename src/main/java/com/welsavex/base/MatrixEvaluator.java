/*
 * Interpolates between two android.graphics.Matrix values for property animation, and writes the
 * current fraction into the shared MatrixAnimationState on every step.
 */
package com.welsavex.base;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final MatrixAnimationState target;
    public final float[] startValues;
    public final float[] endValues;
    public final Matrix result;

    public MatrixEvaluator(MatrixAnimationState matrix) {
        this.target = matrix;
        startValues = new float[9];
        endValues = new float[9];
        result = new Matrix();
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Matrix startMatrix = (Matrix) startValue;
        Matrix endMatrix = (Matrix) endValue;
        this.target.fraction = fraction;

        float[] startVals = this.startValues;
        startMatrix.getValues(startVals);

        float[] endVals = this.endValues;
        endMatrix.getValues(endVals);

        // Each of the nine entries moves linearly and overwrites the end buffer: start 1 and end 3
        // at fraction 0.25 give 1 + 0.25 × 2 = 1.5.
        for (int i = 0; i < 9; i++) {
            float diff = endVals[i] - startVals[i];
            endVals[i] = startVals[i] + (fraction * diff);
        }

        Matrix result = this.result;
        result.setValues(endVals);
        // The same Matrix instance is returned on every call, so a caller that keeps a value must
        // copy it.
        return result;
    }
}
