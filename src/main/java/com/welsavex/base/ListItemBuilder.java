/*
 * Passes the default ListItem to ResultBase, which starts building from it.
 */
package com.welsavex.base;

/**
 * Builder of a ListItem; build hands out the item built so far.
 */
public final class ListItemBuilder extends ResultBase {
    public ListItemBuilder(ListItem defaultInstance) {
        super(defaultInstance);
    }
}
