/*
 * Static helpers that inherit Intrinsics, so callers reach its checks through this class.
 * getDatabase forces the lazy AppDatabase holder, and throwIfFatal defers to RxJava's fatal-error
 * filter. grantUriRead grants URI read access to each home-screen package and records when it
 * queried them.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.welsavex.pixmoji.db.AppDatabase;

import java.util.List;

import io.reactivex.rxjava3.exceptions.Exceptions;
import kotlin.Lazy;

/** App-wide small helpers: Kotlin null checks, the database, URI grants and the last start time. */
public final class CoreUtils extends Intrinsics {
    /** elapsedRealtime of the last startup run; the app skips a new run within 3 s of it. */
    public static volatile long lastStartTime;

    private CoreUtils() {
    }

    public static AppDatabase getDatabase() {
        // Lazy initializes on first access; later calls return that same database.
        return (AppDatabase) ((Lazy) AppDatabase.lazyHolder).getValue();
    }

    /** Rethrows errors no caller should swallow (VM errors, linkage errors). */
    public static void throwIfFatal(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
    }

    /** Grants read access on uri to every home-screen app, which shows the widget's images. */
    public static void grantUriRead(Context context, Uri uri) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> homes = context.getPackageManager().queryIntentActivities(home, 65536);
        // Recorded after every query, including one that finds no home app.
        RuntimeChecks.lastHomeQueryTime = android.os.SystemClock.elapsedRealtime();
        for (ResolveInfo info : homes) {
            // Entries lacking activityInfo are skipped, since they have no package name to grant.
            if (info.activityInfo != null) {
                context.grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
    }
}
