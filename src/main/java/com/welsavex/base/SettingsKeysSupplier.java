package com.welsavex.base;

/** The one shared {@link SettingsKeys} group; get() hands it out. */
public final class SettingsKeysSupplier implements Supplier2 {
    public static final SettingsKeysSupplier instance = new SettingsKeysSupplier();
    private final SettingsKeys flags = new SettingsKeys();

    @Override
    public Object get() {
        return flags;
    }
}
