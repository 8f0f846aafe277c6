/*
 * Offers a null-checking entry point that grants read access on a content uri before a widget host
 * loads it.
 */
package com.welsavex.base;

import android.content.Context;
import android.net.Uri;

/** Kotlin runtime checks (Intrinsics) plus the launcher URI grant. */
public final class Ly extends Intrinsics {
    private Ly() {
    }

    /** Lets every home-screen app read the uri, since the widget host loads it in its own process. */
    public static void checkUriArgs(Context context, Uri uri) {
        // Both arguments are checked before CoreUtils is reached.
        checkNotNullParameter(context, "context");
        checkNotNullParameter(uri, "uri");
        CoreUtils.grantUriRead(context, uri);
    }
}
