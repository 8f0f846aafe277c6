/*
 * Image view for a style row that adds only the context constructor to AppCompatImageView.
 */
package com.welsavex.base;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/** The view of a style row, tagged with its StyleItem. */
public class StyleItemView extends AppCompatImageView {
    public StyleItemView(Context context) {
        super(context);
    }
}
