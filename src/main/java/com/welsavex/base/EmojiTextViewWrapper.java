/*
 * Routes a TextView's emoji-related settings through a DirectEmojiHelper, but only while
 * EmojiSupport.instance is set. Otherwise filters and transformation methods pass through
 * untouched and setAllCaps does nothing.
 */
package com.welsavex.base;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewWrapper extends ViewFinder {
    public final DirectEmojiHelper helper;

    public EmojiTextViewWrapper(android.widget.TextView textView) {
        this.helper = new DirectEmojiHelper(textView);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if (!(EmojiSupport.instance != null)) {
            return filters;
        }
        return this.helper.getFilters(filters);
    }

    @Override
    public final boolean isEnabled() {
        // Reads the helper's flag directly, so it reflects setEnabled even when emoji support is
        // absent.
        return this.helper.enabled;
    }

    @Override
    public final void setAllCaps(boolean allCaps) {
        if (!(EmojiSupport.instance != null)) {
            return;
        }
        this.helper.setAllCaps(allCaps);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        DirectEmojiHelper helper = this.helper;
        if (!(EmojiSupport.instance != null)) {
            // Without support the flag is still recorded, so a later isEnabled call matches what
            // was set.
            helper.enabled = enabled;
        } else {
            helper.setEnabled(enabled);
        }
    }

    @Override
    public final TransformationMethod getTransformationMethod(TransformationMethod method) {
        if (!(EmojiSupport.instance != null)) {
            return method;
        }
        return this.helper.getTransformationMethod(method);
    }
}
