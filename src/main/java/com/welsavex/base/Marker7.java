/*
 * Declares an empty marker interface with no methods.
 */
package com.welsavex.base;

public interface Marker7 {
}
