package com.welsavex.base;

/** Something that can be moved to a position. */
public interface PositionTarget {
    /**
     * Defines one call that moves something to an integer position.
     */
    void applyPosition(int position);
}
