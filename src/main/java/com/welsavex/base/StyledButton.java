/*
 * Forwards the attribute set and default style attribute to AppCompatButton, which applies
 * AppCompat styling and tinting; it adds no behaviour of its own.
 */
package com.welsavex.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The button the view inflater puts in place of Button, styled by the given theme attribute. */
public class StyledButton extends AppCompatButton {
    public StyledButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
