/*
 * A singleton supplier whose get always returns the same flags object, created once with the
 * instance. Every caller therefore shares one ThemeSettingsHolder.
 */
package com.welsavex.base;

/** The one shared {@link ThemeSettingsHolder} group; get() hands it out. */
public final class ThemeSettingsHolderSupplier implements Supplier2 {
    public static final ThemeSettingsHolderSupplier instance = new ThemeSettingsHolderSupplier();
    private final ThemeSettingsHolder flags = new ThemeSettingsHolder();

    @Override
    public Object get() {
        return flags;
    }
}
