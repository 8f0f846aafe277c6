/*
 * Holds static helpers only: luminance tests for colours and gradients, status and navigation bar
 * heights read from system resources, content and file Uris, a disposed-task marker and an
 * Okio-backed sink.
 */
package com.welsavex.base;

import android.content.res.Resources;
import android.net.Uri;

import androidx.core.graphics.ColorUtils;

import java.io.File;

/**
 * Shared helpers (several roles under one name; add members by role): colour lightness, system bar
 * sizes, file Uris.
 */
public final class FileUriUtils {
    private FileUriUtils() {
    }

    /** True when dark content reads better on this colour (luminance above one half). */
    public static boolean isLightColor(int color) {
        // Relative luminance runs from 0 to 1. White gives 1.0 and counts as light, while mid grey
        // 0xFF808080 gives about 0.22 and counts as dark.
        return ColorUtils.calculateLuminance(color) > 0.5;
    }

    /** A theme colour as drawn: theme colours are plain ARGB values and are used as given. */
    public static int getThemeColor(int color) {
        return color;
    }

    /** True when light content reads better on this colour (luminance at most one half). */
    public static boolean isDark(int color) {
        // A luminance of exactly 0.5 counts as dark.
        return !isLightColor(color);
    }

    /** True when the gradient's mean luminance is above one half. */
    public static boolean isLightGradient(int[] colors) {
        if (colors == null || colors.length == 0) {
            // Null or empty input counts as not light.
            return false;
        }
        double sum = 0;
        for (int c : colors) {
            sum += ColorUtils.calculateLuminance(c);
        }
        // For example, black and white average (0 + 1) / 2 = 0.5, which is not above 0.5, so the
        // result is false.
        return sum / colors.length > 0.5;
    }

    /** Height of the status bar in pixels, 0 when the system does not say. */
    public static int systemInset() {
        return systemDimen("status_bar_height");
    }

    /** Height of the navigation bar in pixels, 0 when the system does not say. */
    public static int navigationInset() {
        return systemDimen("navigation_bar_height");
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimension, so the method returns 0
        // instead of failing a lookup.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Content uri (the app's FileProvider) of a file under files/widget_images. */
    public static Uri toUri(File file) {
        android.content.Context context = AppContext.get();
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared in the manifest. A file outside that provider's configured paths makes
        // getUriForFile throw IllegalArgumentException.
        return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** A file: Uri for a file of the app's own storage. */
    public static Uri file2Uri(File file) {
        return Uri.fromFile(file);
    }

    /** Stored as a delayed task's queue once the task is disposed. */
    public static final Object DISPOSED = new Object() {
        @Override
        public String toString() {
            return "DISPOSED_TASK";
        }
    };

    /** A sink that writes to out. */
    public static OutputSink sink(java.io.OutputStream out) {
        return new OutputSink(okio.Okio.sink(out));
    }
}
