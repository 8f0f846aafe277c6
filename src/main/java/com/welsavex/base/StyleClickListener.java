/*
 * Callback that a style list calls with the row the user tapped.
 */
package com.welsavex.base;

/** Tap on a style row (ClickListener case 18). */
public interface StyleClickListener {
    void onStyleClicked(StyleItem item);
}
