/*
 * A value key wrapping one int id, which it also returns as its key. Equality, hash and text form
 * all depend on the id alone, so two instances with the same id match in hashed collections.
 */
package com.welsavex.base;

/** The days-left page of the life editor (key 1). */
public final class ThemePageItem implements OptionKey {
    public final int id;

    public ThemePageItem(int id) {
        this.id = id;
    }

    @Override
    public int getKey() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ThemePageItem && ((ThemePageItem) obj).id == id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(id);
    }

    @Override
    public String toString() {
        return "ThemePageItem(id=" + id + ")";
    }
}
