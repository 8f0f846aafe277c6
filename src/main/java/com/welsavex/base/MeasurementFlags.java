/*
 * Declares one boolean preference, fix_engagement_on_reset_analytics_data, under the measurement
 * package URI, defaulting to true.
 */
package com.welsavex.base;

public final class MeasurementFlags implements FlagSource {
    public static final PrefProperty FIX_ENGAGEMENT_ON_RESET = new CacheEditor(UriFactory.build("com.google.android.gms.measurement"), "", "", true, true).boolPref("measurement.fix_engagement_on_reset_analytics_data", true);
}
