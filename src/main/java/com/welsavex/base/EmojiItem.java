/*
 * Holds one emoji with its text and keywords in two forms. A catalogue item has index -1, and its
 * texts are built from text plus keywords. A couple-editor item keeps its table row and its
 * position.
 */
package com.welsavex.base;

/**
 * One emoji of the catalogue: text and keywords. The couple editor builds it from a whole table
 * row (emoji first) with its position, and marks the chosen one selected.
 */
public final class EmojiItem extends EmojiEntry {
    public final int index;
    public final String[] texts;
    public boolean selected;

    public EmojiItem(String text, String[] keywords) {
        super(text, keywords);
        this.index = -1;
        // texts always starts with the emoji text, followed by the keywords in order.
        this.texts = concat(text, keywords);
    }

    public EmojiItem(int index, String[] row) {
        // Element 0 of the row is the text and the rest are keywords. For example, {"e", "smile",
        // "happy"} gives text "e" and keywords {"smile", "happy"}. An empty row gives "" and no
        // keywords.
        super(row.length > 0 ? row[0] : "", row.length > 1 ? java.util.Arrays.copyOfRange(row, 1, row.length) : new String[0]);
        this.index = index;
        // texts is the given array itself, not a copy, so later writes to row show through it.
        this.texts = row;
    }

    private static String[] concat(String text, String[] keywords) {
        String[] all = new String[keywords.length + 1];
        all[0] = text;
        System.arraycopy(keywords, 0, all, 1, keywords.length);
        return all;
    }
}
