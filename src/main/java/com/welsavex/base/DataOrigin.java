/*
 * An enum whose declaration order fixes the ordinals: LOCAL is 0 and REMOTE is 1.
 */
package com.welsavex.base;

/**
 * Where fetched data came from.
 */
public enum DataOrigin {
    LOCAL,
    REMOTE,
}
