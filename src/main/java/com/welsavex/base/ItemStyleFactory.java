/*
 * Turns a style resource into an ItemStyle by reading the MaterialCalendarItem attributes once and
 * bundling them into an immutable value. Only the static create is meant to be called.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import com.google.android.material.resources.MaterialResources;
import com.welsavex.pixmoji.R;

/** Reads calendar item styles out of style resources. */
public final class ItemStyleFactory {
    /**
     * Private so the class is used only through its static method.
     */
    private ItemStyleFactory() {
    }

    /**
     * Reads the calendar item attributes of styleResId: the insets, the text, fill and stroke
     * colors, and the stroke width. Throws IllegalArgumentException for a styleResId of 0.
     */
    public static ItemStyle create(Context context, int styleResId) {
        // A zero id is rejected before any TypedArray is obtained, so nothing has to be recycled
        // on that path.
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a calendar item style from a style resource of 0");
        }
        // The returned TypedArray must be recycled, and it is recycled only after every attribute
        // has been read from it.
        TypedArray a = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        // A missing inset attribute falls back to 0 px, so an unstyled side gets no inset.
        Rect insets = new Rect(
                a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0),
                a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0),
                a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0),
                a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0));
        // MaterialResources resolves either a plain color or a color-state-list resource; an
        // absent attribute gives no list.
        ColorStateList textColor = MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList backgroundColor = MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList strokeColor = MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemStrokeColor);
        // getDimensionPixelSize rounds to whole pixels and defaults to 0, which means no stroke.
        int strokeWidth = a.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        // Recycling must come after the last read; reading from the array afterwards is not
        // allowed.
        a.recycle();
        return new ItemStyle(insets, textColor, backgroundColor, strokeColor, strokeWidth);
    }
}
