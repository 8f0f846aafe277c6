/*
 * Shares one single-entry feature array; Java arrays stay writable, so callers must leave its
 * entry alone.
 */
package com.welsavex.base;

/** The Play services features clients require. */
public final class FeatureConstants {
    public static final GmsFeature[] telemetryFeatures = {new GmsFeature("CLIENT_TELEMETRY", 1L)};

    private FeatureConstants() {
    }
}
