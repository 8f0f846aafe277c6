/*
 * Adds no fields; it passes text and keywords to CategoryEntry.
 */
package com.welsavex.base;

/** An emoji of the catalogue as the emoji search sees it: its text and keywords. */
public class EmojiEntry extends CategoryEntry {
    public EmojiEntry(String text, String[] keywords) {
        super(text, keywords);
    }
}
