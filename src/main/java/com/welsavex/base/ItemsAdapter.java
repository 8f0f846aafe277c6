/*
 * Keeps the list it was given as the public items field, next to the multitype base.
 */
package com.welsavex.base;

import java.util.List;

/** A multitype adapter over a list it keeps in the items field (the list itself, not a copy). */
public class ItemsAdapter extends MultiTypeAdapter2 {
    public final List items;

    public ItemsAdapter(List items) {
        super(items, 6);
        this.items = items;
    }
}
