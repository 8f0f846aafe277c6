/*
 * Shows a view's text in upper case without changing the stored text, using the locale held in the
 * public field.
 */
package com.welsavex.base;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation
implements TransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        if (charSequence != null) {
            // Upper-casing follows the rules of the locale set in the field, so the same text can
            // come out differently under different locales.
            return charSequence.toString().toUpperCase(this.locale);
        }
        return null;
    }

    /**
     * Focus changes are ignored because the displayed text depends only on the source text and the
     * locale.
     */
    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
    }
}
