package com.welsavex.base;

/** Decides the direction of a piece of text. */
public interface DirectionHeuristic {
    /** Whether the first count chars of text read as right-to-left. */
    boolean isRtl(CharSequence text, int count);
}
