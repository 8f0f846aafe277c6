/*
 * Holds the constant NONE, equal to 0; class loading also creates a handler on the main looper.
 */
package com.welsavex.base;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {

    public static final int NONE;

    static {
        NONE = 0;
        new Handler(Looper.getMainLooper());
    }
}
