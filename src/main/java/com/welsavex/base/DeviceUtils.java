/*
 * Classifies the screen size from the current configuration.
 */
package com.welsavex.base;

import android.content.Context;

/** Device checks. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** True on a tablet-sized screen (smallest width of 600dp or more). */
    public static boolean isTabletLayout(Context context) {
        // A null context gives false; a smallest width of 600dp counts as tablet, 599dp does not.
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
