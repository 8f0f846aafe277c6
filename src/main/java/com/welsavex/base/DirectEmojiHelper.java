/*
 * Wraps one emoji2 helper and gates its filters and transformation behind a local enabled flag.
 */
package com.welsavex.base;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/** Emoji processing of one TextView (androidx emoji2's helper), on while enabled is true. */
public final class DirectEmojiHelper {
    public final EmojiTextViewHelper helper;
    public boolean enabled = true;

    public DirectEmojiHelper(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView, false);
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        // While disabled, the given filters come back untouched.
        return enabled ? helper.getFilters(filters) : filters;
    }

    public void setAllCaps(boolean allCaps) {
        // Forwarded whether or not enabled is set.
        helper.setAllCaps(allCaps);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The local flag and the helper are updated together, so both stay in step.
        helper.setEnabled(enabled);
    }

    public TransformationMethod getTransformationMethod(TransformationMethod method) {
        return enabled ? helper.wrapTransformationMethod(method) : method;
    }
}
