/*
 * A static wrapper over android.util.Log.w; the throwable's stack trace is logged with the
 * message.
 */
package com.welsavex.base;

import android.util.Log;

/** Logging shorthands for the billing code. */
public final class Log3 {
    private Log3() {
    }

    /** Logs msg and the throwable at warning level under tag. */
    public static void warn(String tag, String msg, Throwable throwable) {
        Log.w(tag, msg, throwable);
    }
}
