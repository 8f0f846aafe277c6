/*
 * Every get call returns the same object, created together with the singleton. That object holds
 * no instance state, since the flag it groups is static.
 */
package com.welsavex.base;

/** The one shared {@link FeatureSettingsKeys} group; get() hands it out. */
public final class FeatureSettingsKeysSupplier implements Supplier2 {
    public static final FeatureSettingsKeysSupplier instance = new FeatureSettingsKeysSupplier();
    private final FeatureSettingsKeys flags = new FeatureSettingsKeys();

    @Override
    public Object get() {
        return flags;
    }
}
