/*
 * Holds the context and both clocks that BackendContext also carries; BackendContext adds only the
 * backend name.
 */
package com.welsavex.base;

import android.content.Context;

/** Gives backends the application context and the wall and uptime clocks. */
public final class BackendContextFactory {
    public final Context applicationContext;
    public final TimeSource wallClock;
    public final TimeSource uptimeClock;

    public BackendContextFactory(Context applicationContext, TimeSource wallClock, TimeSource uptimeClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }
}
