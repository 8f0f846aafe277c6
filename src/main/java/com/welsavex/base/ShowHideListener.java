/*
 * Animator listener that, when a fade ends, toggles BlurPreviewLayout.shown and clears the
 * layout's cached animator.
 */
package com.welsavex.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of BlurPreviewLayout's show/hide fade (kind 3): the shown state flips and the cached animator
 * is dropped, so the next tap fades the other way.
 */
public final class ShowHideListener extends AnimatorListenerAdapter {
    public final int kind;
    public final BlurPreviewLayout layout;

    public ShowHideListener(int kind, BlurPreviewLayout layout) {
        this.kind = kind;
        this.layout = layout;
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled fade still flips the state.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        layout.shown = !layout.shown;
        // Clearing the cache makes the layout build a new animator for the next fade.
        layout.showOrHideAnimator = null;
    }
}
