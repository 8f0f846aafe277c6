/*
 * A BasicValue that wraps a string and converts it to a boolean or a number, returning the raw
 * text as its string form.
 */
package com.welsavex.base;

public final class StringValue extends BasicValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public Boolean toBoolean() {
        // Only the empty string is false; " " and "0" are both true.
        return !value.isEmpty();
    }

    /** Blank text is 0, text that is no number is NaN. */
    @Override
    public Double toNumber() {
        // Java's trim strips only chars up to U+0020. Example: " 12 " gives 12.0, and "abc" gives
        // NaN.
        String text = value.trim();
        if (text.isEmpty()) {
            return 0d;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String toStringValue() {
        return value;
    }
}
