/*
 * Five constraint categories; their ordinals follow the declaration order.
 */
package com.welsavex.base;

public enum ConstraintKind {
    UNRESTRICTED,
    CONSTANT,
    SLACK,
    ERROR,
    UNKNOWN
}
