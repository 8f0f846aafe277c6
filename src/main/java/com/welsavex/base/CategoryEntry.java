/*
 * An immutable pair of display text and keyword array for one pickable entry.
 */
package com.welsavex.base;

/** One pickable emoji (or app-category icon): its text and its search keywords. */
public class CategoryEntry {
    public final String text;
    public final String[] keywords;

    public CategoryEntry(String text, String[] keywords) {
        this.text = text;
        this.keywords = keywords;
    }

    /**
     * toString gives only the text, so anything that renders the entry as a string shows the emoji
     * itself.
     */
    @Override
    public String toString() {
        return text;
    }
}
