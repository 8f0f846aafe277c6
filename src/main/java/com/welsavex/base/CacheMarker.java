/*
 * Declares an empty marker interface that has no methods or state.
 */
package com.welsavex.base;

public interface CacheMarker {
}
