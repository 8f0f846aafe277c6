/*
 * Hands out one ToggleSettingsKeys object through the Supplier2 interface; every get on the shared
 * instance returns that same object.
 */
package com.welsavex.base;

/** The one shared {@link ToggleSettingsKeys} group; get() hands it out. */
public final class ToggleSettingsKeysSupplier implements Supplier2 {
    public static final ToggleSettingsKeysSupplier instance = new ToggleSettingsKeysSupplier();
    private final ToggleSettingsKeys flags = new ToggleSettingsKeys();

    @Override
    public Object get() {
        return flags;
    }
}
