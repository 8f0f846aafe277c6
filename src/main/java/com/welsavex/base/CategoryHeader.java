/*
 * A fixed pairing of a title resource id with the raw list of its entries; both are set once in
 * the constructor.
 */
package com.welsavex.base;

import java.util.List;

/** A titled group of emoji entries; titleRes is a string resource id. */
public class CategoryHeader {
    public final int titleRes;
    public final List items;

    public CategoryHeader(int titleRes, List items) {
        this.titleRes = titleRes;
        this.items = items;
    }
}
