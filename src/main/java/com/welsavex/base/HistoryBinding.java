/*
 * Holds the views of one text row. The four-argument constructor serves the history row, and the
 * three-argument one serves the number row. In a number row, indicator stays null and text and
 * textView are the same root view.
 */
package com.welsavex.base;

import android.view.View;

/**
 * Binding of a text row: emoji_item_history (root, indicator, textView) and num_item, whose root
 * is the text itself.
 */
public final class HistoryBinding {
    public final View root;
    public final View indicator;
    public final View textView;
    public final View text;
    public final int kind;

    public HistoryBinding(View root, View indicator, View textView, int kind) {
        this.root = root;
        this.indicator = indicator;
        this.textView = textView;
        // text always points to the same view as textView, so code written for either layout can
        // read one field.
        this.text = textView;
        this.kind = kind;
    }

    public HistoryBinding(View root, int kind, View text) {
        // Delegates with a null indicator; code that uses indicator must handle that case for
        // number rows.
        this(root, null, text, kind);
    }
}
