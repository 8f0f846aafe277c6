/*
 * Shows the rating prompt and keeps a static flag that records whether the user was asked.
 */
package com.welsavex.base;

import androidx.appcompat.app.AlertDialog;

import com.welsavex.pixmoji.R;

/** The "rate us" dialog: its positive button opens the app's store page. */
public final class DialogHelper {
    /** 1 once the user was asked from the settings screen. */
    public static int state;

    private DialogHelper() {
    }

    public static void showDialog(HostActivity activity, boolean cancelable) {
        // The store address is built from this app's own package name.
        String storeUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // cancelable decides whether back or an outside tap may close the dialog; Cancel has no
        // listener and only dismisses.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.settings_rate_us)
                .setMessage(R.string.vv_rate_us_message)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.vv_rate_now,
                        (dialog, which) -> AppHelpers2.openUrl(activity, storeUrl, false))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void setState(int newState) {
        // No check is made: any int is stored, and the value lasts only as long as the process.
        state = newState;
    }
}
