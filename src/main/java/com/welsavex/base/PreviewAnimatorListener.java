/*
 * Keeps PreviewLayout's state in step with its animations; kind tells two uses of the same class
 * apart. One use records whether the controls ended up hidden, and the other shows and then hides
 * the texture image around its slide.
 */
package com.welsavex.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends of PreviewLayout's animations. Kind 0 (controls fade): controlsHidden follows the direction
 * just played. Kind 1 (texture slide): the texture is hidden once it has slid out.
 */
public final class PreviewAnimatorListener extends AnimatorListenerAdapter {
    public final PreviewLayout layout;
    public final int kind;

    public PreviewAnimatorListener(PreviewLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
        // The texture becomes visible at every start, forward or reverse, so it can be seen while
        // it moves.
        if (kind == 1) {
            layout.textureIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        if (kind == 0) {
            // start() fades the controls out, reverse() brings them back.
            layout.controlsHidden = !isReverse;
        } else if (!isReverse) {
            // Only a forward run ends with the texture slid out; after reverse() it stays visible.
            layout.textureIv.setVisibility(View.INVISIBLE);
        }
    }
}
