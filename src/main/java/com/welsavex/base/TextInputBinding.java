/*
 * Holds the views of a dialog with one text field. The field's layout is optional.
 */
package com.welsavex.base;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Views of a one-field text dialog: the root, its text field and (when the layout has one) the field's layout. */
public final class TextInputBinding {
    public final View root;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;

    public TextInputBinding(View root, TextInputEditText editText, TextInputLayout inputLayout) {
        this.root = root;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    /**
     * For layouts without a TextInputLayout, inputLayout is left null, so callers must check it
     * before use.
     */
    public TextInputBinding(View root, TextInputEditText editText) {
        this(root, editText, null);
    }
}
