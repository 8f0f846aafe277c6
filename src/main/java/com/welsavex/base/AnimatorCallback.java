/*
 * Adapts the three-callback view animator listener to two optional hooks: start forwards to
 * onTransitionStart, end forwards to onTransitionEnd, and cancel is ignored, so subclasses
 * override only what they need.
 */
package com.welsavex.base;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * A view animation listener whose start and end callbacks do nothing unless overridden; the
 * animated view is not passed on.
 */
public abstract class AnimatorCallback implements ViewPropertyAnimatorListener {

    public void onTransitionStart() {
    }

    public void onTransitionEnd() {
    }

    @Override
    public void onAnimationStart(View view) {
        onTransitionStart();
    }

    @Override
    public void onAnimationEnd(View view) {
        onTransitionEnd();
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
