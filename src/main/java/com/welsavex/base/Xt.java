/*
 * Five database lifecycle callback points, with their entries kept in i.
 */
package com.welsavex.base;

public enum Xt {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN;

    /**
     * Built once from values(), so getEntries returns the same list each time.
     */
    public static final kotlin.enums.EnumEntries i = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return i;
    }
}
