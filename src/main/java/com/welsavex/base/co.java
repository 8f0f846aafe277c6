/*
 * EmojiCompat init callback that reprocesses a TextView's text once loading finishes and restores
 * the selection afterwards.
 */
package com.welsavex.base;

import android.text.InputFilter;
import android.text.Spannable;
import android.text.Selection;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Waits for EmojiCompat to finish loading, then runs the view's current text through it once, if
 * the view still carries the filter that registered this callback. Holds both weakly.
 */
public final class co extends EmojiCompat.InitCallback {
    public final WeakReference view;
    public final WeakReference filter;

    public co(TextView view, TextInputFilter filter) {
        this.view = new WeakReference(view);
        this.filter = new WeakReference(filter);
    }

    @Override
    public final void onInitialized() {
        TextView textView = (TextView) view.get();
        InputFilter inputFilter = (InputFilter) filter.get();
        // The weak references may have been cleared, and a detached view is skipped, so a callback
        // outliving its view does nothing.
        if (textView == null || inputFilter == null || !textView.isAttachedToWindow()) {
            return;
        }
        boolean hasFilter = false;
        for (InputFilter each : textView.getFilters()) {
            // The comparison is by identity: only this exact filter instance counts, not an equal
            // one.
            if (each == inputFilter) {
                hasFilter = true;
                break;
            }
        }
        if (!hasFilter) {
            return;
        }
        CharSequence text = textView.getText();
        CharSequence processed = EmojiCompat.get().process(text);
        // If process returns the same object, nothing was replaced, so the text is left alone.
        if (processed == text) {
            return;
        }
        // Keep the cursor where it was.
        int selectionStart = Selection.getSelectionStart(processed);
        int selectionEnd = Selection.getSelectionEnd(processed);
        textView.setText(processed);
        if (processed instanceof Spannable && selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection((Spannable) processed, selectionStart, selectionEnd);
        }
    }
}
