/*
 * Picks an AndroidX easing curve once, when the object is built, and forwards every interpolation
 * to it.
 */
package com.welsavex.base;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/** An easing curve chosen by kind: 1 is fast-out-slow-in, any other kind linear-out-slow-in. */
public final class EaseInterpolator implements Interpolator {
    public final int kind;
    public final Interpolator curve;

    public EaseInterpolator(int kind) {
        this.kind = kind;
        // Any kind other than 1 gives the linear-out-slow-in curve, so kind 0 and kind 7 behave
        // alike. Both fields are final, so the curve never changes after construction.
        this.curve = kind == 1 ? new FastOutSlowInInterpolator() : new LinearOutSlowInInterpolator();
    }

    @Override
    public final float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
