/*
 * Identity interpolator: getInterpolation returns its input, so 0.25 maps to 0.25 and animations
 * run at constant speed.
 */
package com.welsavex.base;

import android.view.animation.Interpolator;

/**
 * The shared default interpolator of Defaults: linear, the output equals the input.
 */
public final class DefaultInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return input;
    }
}
