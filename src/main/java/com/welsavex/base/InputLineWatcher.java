/*
 * Watches an EditText inside a TextInputLayout. After every text change it passes the edit to the
 * layout through the layout's members u, n and v, depending on the layout's flags. It also tracks
 * the field's line count, so that when lines are removed the field's minimum height is set back to
 * the layout's B0.
 */
package com.welsavex.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class InputLineWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final EditText editText;
    public int lastLineCount;

    public InputLineWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.layout = textInputLayout;
        this.editText = editText;
        // Seeded here so that the first edit is compared with the starting line count, not with
        // zero.
        this.lastLineCount = editText.getLineCount();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.layout;
        textInputLayout.u(!textInputLayout.I0, false);
        if (textInputLayout.s) {
            textInputLayout.n(editable);
        }
        if (textInputLayout.A) {
            textInputLayout.v(editable);
        }
        EditText editText = this.editText;
        int lineCount = editText.getLineCount();
        int i = this.lastLineCount;
        // When lines are added, only the stored count changes; the height is touched only when
        // lines are removed.
        if (lineCount != i) {
            // When lines were removed, restore the layout's minimum height.
            if (lineCount < i) {
                WeakHashMap weakHashMap = ViewCompatCache.map;
                // setMinimumHeight is called only when the height differs from B0.
                if (editText.getMinimumHeight() != textInputLayout.B0) {
                    editText.setMinimumHeight(textInputLayout.B0);
                }
            }
            // The stored count is updated in both directions, so the next edit is compared with
            // the latest count.
            this.lastLineCount = lineCount;
        }
    }
}
