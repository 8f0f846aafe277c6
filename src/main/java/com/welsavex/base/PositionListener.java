package com.welsavex.base;

/** Told the new position whenever it changes. */
public interface PositionListener {
    /**
     * Defines a callback that receives an integer position.
     */
    void onPositionChanged(int position);
}
