package com.welsavex.base;

/** Loads its group of flags before they are read; get() returns the loaded group (here nothing is fetched). */
public final class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();

    public Object get() {
        return this;
    }
}
