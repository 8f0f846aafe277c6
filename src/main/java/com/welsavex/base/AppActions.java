/*
 * Opens the store listing for this app's own package id, first through the market scheme and then
 * through the web page. A running use count is kept in preferences.
 */
package com.welsavex.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The rate-us action: opens the app's store page and counts how often it was used. */
public final class AppActions {
    private AppActions() {
    }

    /** Opens the app's page in the store app, or on the web when no store app is there. */
    public static void open(Context context, boolean newTask) {
        String id = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
        if (newTask) {
            // Callers that start this from a non-Activity context must pass newTask, because
            // Android refuses such starts without FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id));
            if (newTask) {
                web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException e2) {
                // When neither handler exists, the failure is only logged; open never lets
                // ActivityNotFoundException escape.
                Logger2.instance.error(e2);
            }
        }
    }

    /** Adds count to the number of times the store page was opened (prefs key "rate_us_count"). */
    public static void record(int count) {
        PreferenceStore store = PreferenceStore.get("");
        // Reads and then writes the same key: with 3 stored, record(1) stores 4, and a negative
        // count lowers the total.
        store.putInt(store.prefs.getInt("rate_us_count", 0) + count, "rate_us_count");
    }
}
