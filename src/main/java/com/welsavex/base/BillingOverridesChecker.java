/*
 * Reports whether billing overrides testing is on by reading a boolean from the app's manifest
 * meta-data; only the stored context is used here.
 */
package com.welsavex.base;

import android.app.Application;
import android.content.Context;

public final class BillingOverridesChecker {
    public final Context context;
    public volatile AppState connectionState;
    public volatile SwitchableHelper billingListener;
    public volatile boolean testingEnabled;

    public BillingOverridesChecker(Application application) {
        this.context = application;
    }

    public final boolean isBillingOverridesTesting() {
        try {
            Context context = this.context;
            // Flag 128 is PackageManager.GET_META_DATA; if the manifest has no meta-data, metaData
            // is null and the catch below returns false.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            Log3.warn("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            return false;
        }
    }
}
