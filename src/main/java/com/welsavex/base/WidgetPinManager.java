/*
 * Lets callers reach the pin helper without naming AppComponent; it adds no state or logic of its
 * own.
 */
package com.welsavex.base;

/** Another name for AppComponent.getInstance(): the one AppWidgetPinHelper. */
public final class WidgetPinManager {
    private WidgetPinManager() {
    }

    public static AppWidgetPinHelper getInstance() {
        return AppComponent.getInstance();
    }
}
