/*
 * Contract for reading and setting an item's checked flag.
 */
package com.welsavex.base;

/** A wallpaper list item that can be the checked (shown) one. */
public interface CheckableItem {
    boolean isChecked();

    void setChecked(boolean checked);
}
