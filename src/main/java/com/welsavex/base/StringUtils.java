/*
 * Static string helpers over CharSequence. Each converts the text to a String or walks its chars
 * directly, and none keeps state between calls.
 */
package com.welsavex.base;

/** Kotlin string extensions (StringsKt) under the names this code calls them. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text without leading and trailing whitespace (Kotlin's Char.isWhitespace). */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        // For empty text end starts at -1, both loops are skipped, and subSequence(0, 0) returns
        // an empty sequence.
        int end = text.length() - 1;
        while (start <= end && isWhitespace(text.charAt(start))) {
            start++;
        }
        // end never drops below start. Three spaces end with start 3 and end 2, which gives an
        // empty result.
        while (end >= start && isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }

    /** indexOf from startIndex, case-sensitive; mask is the compiler's default-argument mask. */
    public static int indexOf(CharSequence text, String string, int startIndex, int mask) {
        return text.toString().indexOf(string, startIndex);
    }

    private static boolean isWhitespace(char c) {
        // isSpaceChar adds Unicode space separators such as the no-break space U+00A0, which
        // Character.isWhitespace leaves out.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
