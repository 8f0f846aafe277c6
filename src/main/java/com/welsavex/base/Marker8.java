/*
 * Empty interface with no members or supertypes; it adds only a type.
 */
package com.welsavex.base;

public interface Marker8 {
}
