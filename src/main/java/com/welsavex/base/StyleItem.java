/*
 * Plain model for one style list row; id is fixed, while selected may be flipped in place.
 */
package com.welsavex.base;

/** A row of a style list: its id and whether it is the chosen one. */
public class StyleItem {
    public final int id;
    public boolean selected;

    public StyleItem(int id, boolean selected) {
        this.id = id;
        this.selected = selected;
    }
}
