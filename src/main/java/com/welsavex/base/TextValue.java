/*
 * Wraps an editor's text value and turns null text into an empty string.
 */
package com.welsavex.base;

/** A text typed or picked in an editor; toString() gives the text. */
public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text == null ? "" : text;
    }
}
