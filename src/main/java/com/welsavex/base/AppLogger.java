/*
 * Singleton that writes each message at debug level under the fixed logcat tag Pixmoji.
 */
package com.welsavex.base;

import android.util.Log;

/** Debug lines from the main screen and app start, to logcat. */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public void log(String message) {
        Log.d("Pixmoji", message);
    }
}
