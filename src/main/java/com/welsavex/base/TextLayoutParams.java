/*
 * Holds the settings that shape a text layout: a TextPaint, a direction heuristic, a break
 * strategy and a hyphenation frequency. It is built either from those four values or from a
 * platform PrecomputedText.Params. equals compares the paint attribute by attribute instead of by
 * identity, so two distinct paints with matching size, scale, skew, spacing, features, flags,
 * locales and typeface compare equal. The paint is read on every call, so changing it after
 * construction changes the results of equals, hashCode and toString.
 */
package com.welsavex.base;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint paint;

    public final TextDirectionHeuristic textDirection;

    public final int breakStrategy;

    public final int hyphenationFrequency;

    public TextLayoutParams(
            TextPaint paint,
            TextDirectionHeuristic textDir,
            int breakStrategy,
            int hyphenationFrequency) {
        // From API 29 the four values also pass through TextBuilderCompat's params builder, while
        // the fields below are set the same way on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            TextBuilderCompat.buildParams(TextBuilderCompat.createParamsBuilder(paint)
                    .setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(textDir));
        }
        this.paint = paint;
        this.textDirection = textDir;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * All four values are read from a platform PrecomputedText.Params, which exists from API 28,
     * so the result compares with instances built from raw values.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TextLayoutParams)) {
            return false;
        } else {
            TextLayoutParams param = (TextLayoutParams) o;
            // The int fields are checked first, then the paint attributes are compared in turn,
            // and the first mismatch returns false.
            if (this.breakStrategy == param.breakStrategy
                    && this.hyphenationFrequency == param.hyphenationFrequency) {
                // Floats are compared with !=, so 14.0f and 14.000001f differ, and a NaN value
                // never matches, not even itself.
                if (this.paint.getTextSize() != param.paint.getTextSize()) {
                    return false;
                } else if (this.paint.getTextScaleX() != param.paint.getTextScaleX()) {
                    return false;
                } else if (this.paint.getTextSkewX() != param.paint.getTextSkewX()) {
                    return false;
                } else if (this.paint.getLetterSpacing() != param.paint.getLetterSpacing()) {
                    return false;
                } else if (!TextUtils.equals(this.paint.getFontFeatureSettings(), param.paint.getFontFeatureSettings())) {
                    return false;
                } else if (this.paint.getFlags() != param.paint.getFlags()) {
                    return false;
                } else if (!this.paint.getTextLocales().equals(param.paint.getTextLocales())) {
                    return false;
                } else if (this.paint.getTypeface() == null) {
                    if (param.paint.getTypeface() != null) {
                        return false;
                    }
                } else if (!this.paint.getTypeface().equals(param.paint.getTypeface())) {
                    return false;
                }
                // Direction heuristics are compared by reference, not with equals.
                return this.textDirection == param.textDirection;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each value and mixes them in this order, so reordering the arguments
        // changes every hash.
        return Objects.hash(
                this.paint.getTextSize(),
                this.paint.getTextScaleX(),
                this.paint.getTextSkewX(),
                this.paint.getLetterSpacing(),
                this.paint.getFlags(),
                this.paint.getTextLocales(),
                this.paint.getTypeface(),
                this.paint.isElegantTextHeight(),
                this.textDirection,
                this.breakStrategy,
                this.hyphenationFrequency);
    }

    @Override
    public String toString() {
        // Prints the paint's values, then the three layout fields, inside braces, for example
        // {textSize=42.0, textScaleX=1.0, ...}.
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("textSize=").append(this.paint.getTextSize());
        sb.append(", textScaleX=").append(this.paint.getTextScaleX());
        sb.append(", textSkewX=").append(this.paint.getTextSkewX());
        sb.append(", letterSpacing=").append(this.paint.getLetterSpacing());
        sb.append(", elegantTextHeight=").append(this.paint.isElegantTextHeight());
        sb.append(", textLocale=").append(this.paint.getTextLocales());
        sb.append(", typeface=").append(this.paint.getTypeface());
        sb.append(", variationSettings=").append(this.paint.getFontVariationSettings());
        sb.append(", textDir=").append(this.textDirection);
        sb.append(", breakStrategy=").append(this.breakStrategy);
        sb.append(", hyphenationFrequency=").append(this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
