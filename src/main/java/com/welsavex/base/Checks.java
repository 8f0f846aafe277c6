/*
 * Holds static helpers: a null check that returns its argument and a setter for the window's
 * cutout mode.
 */
package com.welsavex.base;

import android.view.WindowManager;

/**
 * Argument checks and small API-level helpers.
 */
public final class Checks {

    private Checks() {
    }

    /** Throws NullPointerException if reference is null, else returns it. */
    public static <T> T checkNotNull(T reference) {
        // Thrown with no message; returning reference lets the check sit inline in an assignment.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Lets the window lay out into the display cutout on the short edges (API 28+). */
    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams params) {
        // The field exists only from API 28, so callers must check the SDK level before calling
        // this.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
