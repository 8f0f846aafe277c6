/*
 * Forwards only the context and attributes, so AppCompatRadioButton falls back to its own default
 * radio button style attribute.
 */
package com.welsavex.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** The radio button the view inflater puts in place of RadioButton. */
public class StyledRadioButton extends AppCompatRadioButton {
    public StyledRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
