/*
 * Gives the Kotlin null-parameter check a plain name, and shares a content uri with every
 * installed home-screen app and the system UI.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/** Kotlin runtime checks under the providers' names, plus the URI grant for home screens. */
public final class KtUtils extends Intrinsics {
    private KtUtils() {
    }

    public static void requireNotNull(Object value, String paramName) {
        // Delegates to the Kotlin check, which throws NullPointerException naming paramName when
        // value is null.
        checkNotNullParameter(value, paramName);
    }

    /**
     * Lets every home-screen app (the hosts that draw RemoteViews) read the content uri of a
     * widget image; file uris need no grant.
     */
    public static void grantUriAccess(Context context, Uri uri) {
        // A null uri or a non-content scheme returns before any grant is made.
        if (uri == null || !"content".equals(uri.getScheme())) {
            return;
        }
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // Finds every activity that can act as a home screen, using MATCH_DEFAULT_ONLY.
        List<ResolveInfo> homes = context.getPackageManager().queryIntentActivities(home, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : homes) {
            // Entries without activity info have no package to grant to and are skipped.
            if (info.activityInfo != null) {
                context.grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        // The system UI draws widget previews.
        context.grantUriPermission("com.android.systemui", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
