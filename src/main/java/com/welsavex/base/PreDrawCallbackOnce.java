/*
 * Runs an action once, just before the next draw of a view, and then unregisters itself.
 * registerOnce adds one listener both as a pre-draw listener and as an attach-state listener.
 * onPreDraw removes both registrations before running the action, and detaching the view removes
 * them without running it. The stored observer is refreshed on each attach, because a view's
 * ViewTreeObserver can change when the view is attached.
 */
package com.welsavex.base;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawCallbackOnce implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable action;
    public final View view;
    public ViewTreeObserver observer;

    public PreDrawCallbackOnce(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    public static void registerOnce(View view, Runnable action) {
        // A null view fails at once, before any listener is created.
        if (view == null) {
            throw new NullPointerException("view == null");
        }

        PreDrawCallbackOnce listener = new PreDrawCallbackOnce(view, action);

        view.getViewTreeObserver().addOnPreDrawListener(listener);

        view.addOnAttachStateChangeListener(listener);
    }

    @Override
    public final boolean onPreDraw() {
        // A stored observer that is no longer alive cannot be used for removal, so the view's
        // current observer is asked instead.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        view.removeOnAttachStateChangeListener(this);
        action.run();
        // Returning true lets the current draw pass go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detaching cancels the pending action: the same removal path as onPreDraw runs, but the
        // action never does.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
