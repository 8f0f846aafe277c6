/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.welsavex.base;

public interface Marker5 {
}
