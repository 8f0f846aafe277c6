/*
 * Gives a LocaleList value equality. equals and hashCode both delegate to the list, so they stay
 * consistent and wrappers of equal lists work as map keys.
 */
package com.welsavex.base;

import android.os.LocaleList;

/** Wraps a platform LocaleList; two wrappers are equal when their lists are. */
public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocaleListWrapper && localeList.equals(((LocaleListWrapper) obj).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }
}
