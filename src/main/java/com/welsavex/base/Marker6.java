/*
 * Empty interface with no members; a type marks itself by implementing it.
 */
package com.welsavex.base;

public interface Marker6 {

}
