/*
 * Backward scanner over a CharSequence that yields one directionality per code point, using a
 * precomputed table for low chars.
 */
package com.welsavex.base;

/**
 * Walks a text by code point, keeping the position (index) and the last char read, and reports
 * each character's directionality.
 */
public final class DirectionScanner {
    /** Directionality of every char below 1792, so common scripts skip the Character lookup. */
    public static final byte[] DIRECTIONALITY_CACHE = new byte[1792];

    static {
        // Filled once at class load, treating each index as a code point.
        for (int i = 0; i < DIRECTIONALITY_CACHE.length; i++) {
            DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int index;
    public char lastChar;

    public DirectionScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Steps index back over one code point and returns that code point's directionality. */
    public byte previousDirectionality() {
        // Precondition: index must be above 0, or charAt throws.
        lastChar = text.charAt(index - 1);
        if (Character.isLowSurrogate(lastChar)) {
            // A surrogate pair steps back two chars: with a pair at positions 0 and 1 and index 2,
            // index becomes 0 and the pair's combined code point is classified.
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        return lastChar < DIRECTIONALITY_CACHE.length ? DIRECTIONALITY_CACHE[lastChar] : Character.getDirectionality(lastChar);
    }
}
