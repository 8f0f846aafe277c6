/*
 * Unwraps AppWidgetPinHelper.lazyLock by casting it to Lazy and returns its value as a plain
 * Object.
 */
package com.welsavex.base;

import kotlin.Lazy;

/** Access to the app's widget pin helper (AppWidgetPinHelper.lazyLock), created on first use. */
public final class WidgetSupport {
    private WidgetSupport() {
    }

    public static Object getInstance() {
        return ((Lazy) AppWidgetPinHelper.lazyLock).getValue();
    }
}
