/*
 * Wraps single calls on the platform's WindowInsets.Builder and WindowInsetsController. Each
 * appearance method passes a mask that names exactly one flag, so only that flag changes and every
 * other appearance bit keeps its state. A value equal to the mask sets the flag, and a value of 0
 * clears it.
 */
package com.welsavex.base;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** Calls on the platform's window insets builder and window insets controller. */
public final class SystemBarsHelper {
    private SystemBarsHelper() {
    }

    /** Sets the insets of the platform types in platformTypeMask on builder. */
    public static void apply(WindowInsets.Builder builder, int platformTypeMask, Insets insets) {
        builder.setInsets(platformTypeMask, insets);
    }

    /** Turns light navigation bars on. */
    public static void showTransient(WindowInsetsController controller) {
        // Passing the flag as both the value and the mask sets that bit alone, leaving the
        // status-bar bits as they were.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /** Turns light navigation bars off. */
    public static void hideTransient(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /** Turns light status bars on. */
    public static void enableOverlay(WindowInsetsController controller) {
        // The status-bar counterpart of the navigation-bar calls above; it changes no
        // navigation-bar bit.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /** Turns light status bars off. */
    public static void disableOverlay(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /** Lets hidden system bars be shown transiently with a swipe. */
    public static void resetController(WindowInsetsController controller) {
        // Replaces the controller's previous bar behaviour instead of combining with it.
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /** Changes nothing, so that getSystemBarsAppearance reports the window's current appearance. */
    public static void syncAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }
}
