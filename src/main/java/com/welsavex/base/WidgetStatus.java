/*
 * Keeps one shared WidgetStatus in a synchronized Kotlin Lazy. The instance field is the Lazy, so
 * callers get the object through getValue.
 */
package com.welsavex.base;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Process-wide flag set once any of this app's widgets has been updated, i.e. one is placed.
 */
public final class WidgetStatus {
    public static final Object instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, WidgetStatus::new);

    /**
     * Volatile, so a flag written on one thread is seen on the others.
     */
    public volatile boolean hasWidget;
}
