/*
 * Factory for Handlers on a given Looper. It prefers an asynchronous handler where the platform
 * supports one.
 */
package com.welsavex.base;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/** Builds the handlers the dispatchers post to. */
public final class Handlers {
    private Handlers() {
    }

    /** A handler for looper whose messages are not held back by sync barriers where supported. */
    public static Handler forLooper(Looper looper) {
        // Handler.createAsync exists only from API 28; on older versions this falls back to a
        // plain synchronous handler.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
