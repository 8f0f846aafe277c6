/*
 * Declares an empty interface, so implementing it only adds a type.
 */
package com.welsavex.base;

public interface AdapterMarker {
}
