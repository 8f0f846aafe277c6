/*
 * Turns a slider value into label text: it is scaled by 100, rounded half up, then given a percent
 * sign, so 0.125 shows as 13%.
 */
package com.welsavex.base;

import com.google.android.material.slider.LabelFormatter;

/** Slider value labels; kind 10: a 0..1 value as a percentage ("50%"). */
public final class ValueLabelFormatter implements LabelFormatter {
    public final int kind;

    public ValueLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        return Math.round(value * 100) + "%";
    }
}
