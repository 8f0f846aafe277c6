/*
 * Two sort directions: ASCENDING has ordinal 0 and DESCENDING ordinal 1, set by declaration order.
 */
package com.welsavex.base;

public enum SortOrder {
    ASCENDING,
    DESCENDING
}
