/*
 * Wraps an int page id as an OptionKey value, with equality decided by id alone.
 */
package com.welsavex.base;

/** The death page of the life editor (key 2): the widget then draws the death layouts. */
public final class PagePageItem implements OptionKey {
    public final int id;

    public PagePageItem(int id) {
        this.id = id;
    }

    @Override
    public int getKey() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PagePageItem && ((PagePageItem) obj).id == id;
    }

    @Override
    public int hashCode() {
        // Equal items share a hash, which for an int is the id itself.
        return Integer.hashCode(id);
    }

    @Override
    public String toString() {
        return "PagePageItem(id=" + id + ")";
    }
}
