/*
 * Immutable bundle of the insets, the text, background and stroke colours, and the stroke width
 * for one kind of calendar item. The constructor stores the given Rect and ColorStateList
 * references without copying them, so later changes to the passed Rect show through.
 */
package com.welsavex.base;

import android.content.res.ColorStateList;
import android.graphics.Rect;

/** How one kind of calendar item (day, selected day, today, year...) is drawn. */
public final class ItemStyle {
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList backgroundColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;

    public ItemStyle(Rect insets, ColorStateList textColor, ColorStateList backgroundColor, ColorStateList strokeColor, int strokeWidth) {
        this.insets = insets;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }
}
