/*
 * Runs a callback once a view has a valid layout, either at once or through a listener that fires
 * one time.
 */
package com.welsavex.base;

import android.view.View;

/** androidx.core's View.doOnLayout for Java callers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Runs action now when the view is laid out, else once after its next layout. */
    public static void doOnLayout(View view, Runnable action) {
        // A view that was laid out but has a layout request pending has stale bounds, so it waits
        // for the next pass.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            action.run();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener is removed before the action runs, so the action runs only once,
                // even if it causes another layout.
                v.removeOnLayoutChangeListener(this);
                action.run();
            }
        });
    }
}
