/*
 * Thin wrappers over PrecomputedText.Params.Builder; callers must only use them on API 28 or
 * higher.
 */
package com.welsavex.base;

import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * Builds PrecomputedText.Params (API 28 and up): the builder starts from the paint, the caller sets
 * the rest and buildParams builds it.
 */
public final class TextBuilderCompat {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    /**
     * The builder's settings at this moment are what the built Params hold.
     */
    public static PrecomputedText.Params buildParams(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
