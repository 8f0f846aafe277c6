/*
 * Aliases for the androidx Lifecycle.Event constants, so a scope's end event can be named through
 * this class. Each field holds the same enum value, so comparing it with Lifecycle.Event by == is
 * true.
 */
package com.welsavex.base;

import androidx.lifecycle.Lifecycle;

/** The androidx lifecycle events under the name this code uses (Lifecycle.Event constants). */
public final class LifecycleEvent {
    public static final Lifecycle.Event ON_CREATE = Lifecycle.Event.ON_CREATE;
    public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
    public static final Lifecycle.Event ON_DESTROY = Lifecycle.Event.ON_DESTROY;

    /**
     * Private, so the class only holds constants.
     */
    private LifecycleEvent() {
    }
}
