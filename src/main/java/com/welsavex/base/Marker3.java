/*
 * Declares an empty interface that has no methods.
 */
package com.welsavex.base;

public interface Marker3 {
}
