/*
 * Holds one List reference, stored as given, in a public final field.
 */
package com.welsavex.base;

import java.util.List;

public final class ItemsHolder {
    public final List items;

    public ItemsHolder(List list) {
        this.items = list;
    }
}
