/*
 * Subclasses Material's TextAppearance and exposes its paint updates. Measure state sets what
 * affects text size; draw state sets that plus colours and shadow.
 */
package com.welsavex.base;

import android.content.Context;
import android.text.TextPaint;

/**
 * A Material text appearance that applies itself to a paint: the measure state (typeface, size,
 * letter spacing) and the draw state (adds colors and shadow). A font still loading reports to
 * the callback.
 */
public class TextAppearance extends com.google.android.material.resources.TextAppearance {
    public TextAppearance(Context context, int styleRes) {
        super(context, styleRes);
    }

    public void applyMeasureState(Context context, TextPaint paint, FontLoadCallback callback) {
        // Call this before measuring text with the paint.
        updateMeasureState(context, paint, callback);
    }

    public void applyDrawState(Context context, TextPaint paint, FontLoadCallback callback) {
        // Call this before drawing with the paint.
        updateDrawState(context, paint, callback);
    }
}
