/*
 * Holds the target view and one easing curve shared by every back animation of that view.
 */
package com.welsavex.base;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.PathInterpolator;

/**
 * Base of the predictive-back animations of one view: interpolator turns the raw back progress
 * (0 to 1) into the eased progress the animation uses; it starts fast and settles slowly.
 */
public abstract class BackAnimationHelper {
    public final View view;
    public final TimeInterpolator interpolator;

    public BackAnimationHelper(View view) {
        this.view = view;
        // Control points (0,0) and (0,1) make the curve rise steeply and then flatten toward 1.
        this.interpolator = new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
