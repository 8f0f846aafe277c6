/*
 * Singleton supplier that creates its SwitchSettingsKeys once, when the instance is built, and
 * returns that same object from every get.
 */
package com.welsavex.base;

/** The one shared {@link SwitchSettingsKeys} group; get() hands it out. */
public final class SwitchSettingsKeysSupplier implements Supplier2 {
    public static final SwitchSettingsKeysSupplier instance = new SwitchSettingsKeysSupplier();
    private final SwitchSettingsKeys flags = new SwitchSettingsKeys();

    @Override
    public Object get() {
        return flags;
    }
}
