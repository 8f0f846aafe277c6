/*
 * Static helpers: the lazily built AppDatabase, error reporting that goes only to logcat, a fresh
 * cache-file Uri for crop output, and RxJava's fatal-error check.
 */
package com.welsavex.base;

import android.util.Log;

import com.welsavex.pixmoji.db.AppDatabase;

import kotlin.Lazy;

/**
 * Static access to the app database and to error reporting.
 */
public final class AppComponent2 {
    private AppComponent2() {
    }

    /** The one AppDatabase ("app_widgets.db"), built on first use. */
    public static AppDatabase getDatabase() {
        // The cast requires lazyHolder to hold a Lazy that produces an AppDatabase.
        return (AppDatabase) ((Lazy) AppDatabase.lazyHolder).getValue();
    }

    /** Reports a failure that was caught and not rethrown. */
    public static void reportException(Throwable throwable) {
        // Only writes a warning with the stack trace under the tag AppComponent2; nothing is sent
        // anywhere else.
        Log.w("AppComponent2", "reported exception", throwable);
    }

    /**
     * A new file Uri in the cache ("crop/<uuid>.jpg") for a cropped image to be written to.
     */
    public static android.net.Uri createOutputUri() {
        java.io.File dir = new java.io.File(AppContext.get().getCacheDir(), "crop");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A random UUID without dashes gives 32 hex characters plus .jpg, so each call gets a new
        // name. The file itself is not created here, only its Uri.
        String name = java.util.UUID.randomUUID().toString().replace("-", "") + ".jpg";
        return android.net.Uri.fromFile(new java.io.File(dir, name));
    }

    /** Rethrows errors that must not be swallowed (Exceptions.throwIfFatal). */
    public static void throwIfFatal(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }
}
