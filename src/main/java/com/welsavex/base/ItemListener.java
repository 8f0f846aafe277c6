/*
 * Single-method click callback; the item is typed only as Object.
 */
package com.welsavex.base;

/** Tap on a list item; the item is passed as it is. */
public interface ItemListener {
    void onItemClick(Object item);
}
