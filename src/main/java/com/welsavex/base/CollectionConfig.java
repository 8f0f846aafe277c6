/*
 * Builds a configuration snapshot from an application Context and optional ConfigParams, copying
 * the app fields, enabled flag, creation time and instance id from the params when they are given.
 */
package com.welsavex.base;

import android.content.Context;
import android.os.BaseBundle;

public final class CollectionConfig {
    public final Long startTime;
    public final Context appContext;
    public ConfigParams sourceConfig;
    public boolean enabled;
    public String appId;
    public String appVersion;
    public String appName;
    public long creationTime;
    public String appInstanceId;
    public Boolean defaultEnabled;

    public CollectionConfig(Context context, ConfigParams publicConfig, Long startTime) {
        // Defaults to true, and stays true when publicConfig is null.
        this.enabled = true;

        Checks.checkNotNull(context);
        // The application context is stored instead of the given context, and both are
        // null-checked.
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.appContext = applicationContext;

        this.startTime = startTime;
        if (publicConfig != null) {
            this.sourceConfig = publicConfig;

            this.appId = publicConfig.appId;
            this.appVersion = publicConfig.appVersion;
            this.appName = publicConfig.appName;
            this.enabled = publicConfig.enabled;
            this.creationTime = publicConfig.creationTime;
            this.appInstanceId = publicConfig.appInstanceId;

            BaseBundle bundle = publicConfig.extras;
            if (bundle != null) {
                // defaultEnabled stays null unless the params carry an extras bundle, and a
                // missing key reads as true.
                this.defaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
