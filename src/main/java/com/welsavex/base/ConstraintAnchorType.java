/*
 * Lists eight anchor kinds, with UNKNOWN first so it holds ordinal 0.
 */
package com.welsavex.base;

public enum ConstraintAnchorType {
    UNKNOWN,
    HORIZONTAL_DIMENSION,
    VERTICAL_DIMENSION,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    BASELINE
}
