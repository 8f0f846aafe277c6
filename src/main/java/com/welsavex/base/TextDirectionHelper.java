/*
 * Reads a view's text direction and alignment so another view can use the same ones.
 */
package com.welsavex.base;

import android.view.View;

/**
 * The text direction and alignment a view resolved, for a popup to show its text the same way.
 */
public final class TextDirectionHelper {
    public static int getTextDirection(View view) {
        return view.getTextDirection();
    }

    public static int getTextAlignment(View view) {
        return view.getTextAlignment();
    }
}
