/*
 * Forwards the attribute set and default style attribute to AppCompatCheckBox, which applies
 * AppCompat styling and tinting; it adds no behaviour of its own.
 */
package com.welsavex.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The check box the view inflater puts in place of CheckBox, styled by the given theme attribute. */
public class StyledCheckBox extends AppCompatCheckBox {
    public StyledCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
