/*
 * Filters text entered into a TextView according to Ln's load state. Once loaded (state 1), the
 * kept slice of the source is passed through Ln's processing. In states 0 and 3, a co callback for
 * the view is registered and the text passes unchanged, and any other state also passes it
 * unchanged.
 */
package com.welsavex.base;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class TextInputFilter implements InputFilter {
    public final TextView view;
    public co watcher;


    public TextInputFilter(TextView textview) {
        this.view = textview;
    }

    @Override
    public final CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
        TextView textView = this.view;
        // Layout previews get the source untouched.
        if (textView.isInEditMode()) {
            return source;
        }
        int loadState = Ln.a().b();
        if (loadState != 0) {
            if (loadState == 1) {
                // In state 1, the call that places the view's own text into an empty field passes
                // through unprocessed.
                if (destEnd == 0 && destStart == 0 && dest.length() == 0 && source == textView.getText()) {
                    return source;
                }
                if (source == null) {
                    return source;
                }
                // Only the sourceStart..sourceEnd slice is kept; for example, start 2 and end 5 on
                // "abcdefg" give "cde", which Ln then processes as a whole.
                if (sourceStart != 0 || sourceEnd != source.length()) {
                    source = source.subSequence(sourceStart, sourceEnd);
                }
                source = Ln.a().e(source, 0, source.length());
                return source;
            } else if (loadState != 3) {
                return source;
            }
        }
        // Not loaded yet: register a callback that refreshes the view once loading finishes.
        Ln compat = Ln.a();
        co callback = this.watcher;
        // The callback is created once and cached in watcher, so repeated calls register the same
        // co instance.
        if (callback == null) {
            callback = new co(textView, this);
            this.watcher = callback;
        }
        compat.f(callback);

        return source;
    }
}
