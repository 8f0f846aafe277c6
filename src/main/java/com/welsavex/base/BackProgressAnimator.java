/*
 * Shrinks a view as a back gesture progresses and animates it back to full size on exit.
 * updateProgress scales the view toward its bottom edge by at most two dimension-resource
 * distances, and counter-scales each child vertically so children end up with the same scale on
 * both axes. createExitAnimator returns all of those scales to 1 in one set.
 */
package com.welsavex.base;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.welsavex.pixmoji.R;

public final class BackProgressAnimator extends BackAnimationHelper {
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BackProgressAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createExitAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f);
        animatorSet.playTogether(ofFloat, ofFloat2);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new EaseInterpolator(1));
        return animatorSet;
    }

    public final void updateProgress(float f) {
        float interpolation = this.interpolator.getInterpolation(f);
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // Before layout the size is zero; returning here avoids dividing by it below.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // The pixel limits become fractions of the view's size, e.g. a 48px limit on a 480px-wide
        // view gives 0.1.
        float f2 = this.maxScaleXDistance / width;
        float f3 = this.maxScaleYDistance / height;
        float a = 1.0f - MathUtil.lerp(0.0f, f2, interpolation);
        float a2 = 1.0f - MathUtil.lerp(0.0f, f3, interpolation);
        view.setScaleX(a);
        // Pivot at the bottom edge, so the view shrinks toward it.
        view.setPivotY(height);
        view.setScaleY(a2);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // The pivot sits on the parent's top edge; a child scaleY of a/a2 times the
                // parent's a2 gives a net a, matching the horizontal scale. The a2 check avoids
                // dividing by zero.
                childAt.setPivotY(-childAt.getTop());
                childAt.setScaleY(a2 != 0.0f ? a / a2 : 1.0f);
            }
        }
    }
}
