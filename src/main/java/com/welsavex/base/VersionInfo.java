/*
 * On a running device both give the same number, because the API level does not change while the
 * process lives.
 */
package com.welsavex.base;

import android.os.Build;

/**
 * The platform API level: sdkInt is read once when the class loads, current asks again on every
 * call.
 */
public final class VersionInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static int current() {
        return Build.VERSION.SDK_INT;
    }
}
