/*
 * Immutable record of start-up settings, filled only through the constructor.
 */
package com.welsavex.base;

import android.os.Bundle;

/**
 * The settings an app passes when it starts collection: its ids and names, whether collection is
 * on, when the settings were made, and optional extras.
 */
public final class ConfigParams {
    public final long creationTime;
    public final boolean enabled;
    public final String appId;
    public final String appVersion;
    public final String appName;
    public final String appInstanceId;
    public final Bundle extras;

    /**
     * Values are stored as given with no checks, so null strings pass through; extras is kept by
     * reference, so later changes to that Bundle show here.
     */
    public ConfigParams(long creationTime, boolean enabled, String appId, String appVersion, String appName, String appInstanceId, Bundle extras) {
        this.creationTime = creationTime;
        this.enabled = enabled;
        this.appId = appId;
        this.appVersion = appVersion;
        this.appName = appName;
        this.appInstanceId = appInstanceId;
        this.extras = extras;
    }
}
