/*
 * Static forwarder to AppContext.getApp, so it shares that method's fallback and null case.
 */
package com.welsavex.base;

import android.app.Application;

/** Another name for AppContext: the running Application. */
public final class AppHolder {
    private AppHolder() {
    }

    public static Application getApp() {
        return AppContext.getApp();
    }
}
