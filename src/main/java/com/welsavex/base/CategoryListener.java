/*
 * Callback contract for a tap on one gradient row, receiving that row.
 */
package com.welsavex.base;

/** Tap on a gradient theme row (SimpleItemBinder kind 2, ClickListener case 7). */
public interface CategoryListener {
    void onCategoryClicked(CategoryItem categoryItem);
}
