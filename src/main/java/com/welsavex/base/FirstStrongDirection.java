/*
 * Scans characters in order and stops at the first one with left-to-right, right-to-left or Arabic
 * right-to-left directionality.
 */
package com.welsavex.base;

/** Finds the direction of a text from its first strongly directional character. */
public final class FirstStrongDirection {
    public static final FirstStrongDirection INSTANCE = new FirstStrongDirection();

    /**
     * Returns 0 when the first strong character in [start, start + count) is right-to-left, 1 when
     * it is left-to-right, and 2 when the range holds no strong character.
     */
    public int checkRtl(CharSequence text, int start, int count) {
        // start + count must not pass the text length, or charAt throws; a count of 0 returns 2.
        int end = start + count;
        for (int i = start; i < end; i++) {
            switch (Character.getDirectionality(text.charAt(i))) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    return 1;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    return 0;
                // Digits, spaces and punctuation are weak or neutral and are skipped, so "12 abc"
                // returns 1 at 'a'.
                default:
                    break;
            }
        }
        return 2;
    }
}
