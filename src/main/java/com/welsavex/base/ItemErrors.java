/*
 * A factory that returns, without throwing, an IllegalStateException naming the item; the caller
 * throws it.
 */
package com.welsavex.base;

/** Errors for list items that a binder can't show. */
public final class ItemErrors {
    private ItemErrors() {
    }

    public static IllegalStateException forItem(Object item) {
        return new IllegalStateException("This binder can't show the item: " + item);
    }
}
