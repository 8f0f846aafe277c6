/*
 * Makes the system bars of a view's activity window transparent so that content draws behind them.
 */
package com.welsavex.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/** Window set-up for full-screen previews. */
public final class WindowUtils {
    private WindowUtils() {
    }

    /**
     * The window of the view's activity gets transparent system bars without the contrast scrim
     * Android 10 adds, so the photo shows behind them.
     */
    public static void applyWindowFlags(View view) {
        Context context = view.getContext();
        // Unwraps ContextWrapper layers until an Activity is found. A view whose context leads to
        // no Activity, such as one built with an application context, leaves every window
        // unchanged.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // The contrast-enforcement setters exist only from API 29, so older versions skip them.
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
