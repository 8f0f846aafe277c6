/*
 * Four swipe-dismiss settings: no side, either single side, or both sides.
 */
package com.welsavex.base;

/**
 * The sides a view may be swiped away to (see SwipeSideMap).
 */
public enum SwipeSide {
    NONE,
    LEFT,
    RIGHT,
    BOTH,
}
