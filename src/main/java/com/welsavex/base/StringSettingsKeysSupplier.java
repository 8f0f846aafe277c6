/*
 * A singleton Supplier2 whose get always returns the one StringSettingsKeys object created along
 * with the instance; nothing can replace that object.
 */
package com.welsavex.base;

/** The one shared {@link StringSettingsKeys} group; get() hands it out. */
public final class StringSettingsKeysSupplier implements Supplier2 {
    public static final StringSettingsKeysSupplier instance = new StringSettingsKeysSupplier();
    private final StringSettingsKeys flags = new StringSettingsKeys();

    @Override
    public Object get() {
        return flags;
    }
}
