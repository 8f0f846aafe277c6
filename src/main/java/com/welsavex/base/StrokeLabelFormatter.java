/*
 * Formats the stroke width slider's value as a rounded whole percentage: 0.456 gives
 * Math.round(45.6) = 46 and the label "46%".
 */
package com.welsavex.base;

import com.google.android.material.slider.LabelFormatter;

/** Kind 0: the avatar stroke width slider's label, the value (0..1) as a percentage. */
public final class StrokeLabelFormatter implements LabelFormatter {
    public final int kind;

    public StrokeLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        return Math.round(value * 100) + "%";
    }
}
