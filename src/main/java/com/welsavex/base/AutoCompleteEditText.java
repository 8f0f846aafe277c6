/*
 * Auto-complete field that only passes its context and attributes to the AppCompat base, so it
 * gets the AppCompat styling.
 */
package com.welsavex.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/** The auto-complete text field the view inflater puts in place of AutoCompleteTextView. */
public class AutoCompleteEditText extends AppCompatAutoCompleteTextView {
    public AutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
