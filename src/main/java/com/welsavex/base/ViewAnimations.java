/*
 * Builds animators and returns them without starting them, so callers must call start themselves.
 */
package com.welsavex.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/** Small attention animations of the editors. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    /** A short grow-and-back pulse, asking for a tap (the avatar editor without an image). */
    public static Animator createPulseAnimator(View view) {
        // Both axes go from 1 to 1.08 and back to 1 over 400 ms: an 8% swell that ends at normal
        // size.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f, 1f));
        animator.setDuration(400L);
        return animator;
    }

    /** A sideways shake, refusing an action (saving without an image). */
    public static Animator shake(View view) {
        float d = DimensionUtils.dpToPx(8);
        // Moves the view 8 dp right, left, right, left and back to 0 over 400 ms, so it ends where
        // it began.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, d, -d, d, -d, 0f);
        animator.setDuration(400L);
        return animator;
    }
}
