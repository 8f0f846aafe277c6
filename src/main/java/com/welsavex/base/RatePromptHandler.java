/*
 * Opens the market page for this app's own package name and logs the error when no app can handle
 * the link.
 */
package com.welsavex.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The rate-us prompt's action: opens the app's store page. */
public final class RatePromptHandler {
    public void open(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK is required when context is not an activity, since startActivity from such a
        // context fails without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.instance.error(e);
        }
    }
}
