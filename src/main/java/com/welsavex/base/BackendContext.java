/*
 * Bundles the values a backend is built with, fixed after construction, so they travel as one
 * object; wall time and uptime come as separate clocks.
 */
package com.welsavex.base;

import android.content.Context;

/** What a backend is created with: the application context, two clocks and the backend's name. */
public final class BackendContext {
    public final Context applicationContext;
    public final TimeSource wallClock;
    public final TimeSource uptimeClock;
    public final String backendName;

    public BackendContext(Context applicationContext, TimeSource wallClock, TimeSource uptimeClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.backendName = backendName;
    }
}
