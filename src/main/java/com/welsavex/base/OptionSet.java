/*
 * Text direction heuristic that runs a first-strong check over the first count characters and
 * falls back to a fixed direction.
 */
package com.welsavex.base;

/**
 * A direction heuristic: the algorithm decides where it can, otherwise (or without an algorithm)
 * the default direction applies.
 */
public final class OptionSet implements DirectionHeuristic {
    public final FirstStrongDirection algorithm;
    public final boolean defaultIsRtl;

    public OptionSet(FirstStrongDirection algorithm, boolean defaultIsRtl) {
        this.algorithm = algorithm;
        this.defaultIsRtl = defaultIsRtl;
    }

    @Override
    public boolean isRtl(CharSequence text, int count) {
        // A null text, or a count outside 0 to the text's length, is rejected.
        if (text == null || count < 0 || text.length() < count) {
            throw new IllegalArgumentException();
        }
        if (algorithm == null) {
            return defaultIsRtl;
        }
        // Only characters from index 0 up to count are checked. Result 0 means right-to-left and 1
        // means left-to-right; any other result uses defaultIsRtl.
        switch (algorithm.checkRtl(text, 0, count)) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return defaultIsRtl;
        }
    }
}
