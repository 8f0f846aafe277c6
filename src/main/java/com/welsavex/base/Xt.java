package com.welsavex.base;

public enum Xt {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN;

    /**
     * Entries list built once from values() when the class loads.
     */
    public static final jp i = ev.e(values());

    public static ip getEntries() {
        return i;
    }
}
