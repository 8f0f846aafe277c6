/*
 * Immutable holder for a changed text. toString returns the text, or an empty string when the text
 * is null.
 */
package com.welsavex.base;

/** A change of the QR editor's content text, handed to the editor fragment. */
public final class ItemEvent {
    public final CharSequence text;

    public ItemEvent(CharSequence text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text != null ? text.toString() : "";
    }
}
