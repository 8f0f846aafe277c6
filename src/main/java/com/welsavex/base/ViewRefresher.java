/*
 * Requests a fresh window-insets pass for a view and ignores null.
 */
package com.welsavex.base;

import android.view.View;

/** Asks a view to lay out again with fresh window insets. */
public final class ViewRefresher {

    private ViewRefresher() {
    }

    public static void refreshView(View view) {
        if (view != null) {
            view.requestApplyInsets();
        }
    }
}
