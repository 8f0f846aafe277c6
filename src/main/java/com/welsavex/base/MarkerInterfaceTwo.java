/*
 * Empty tag interface; it declares no members for implementers.
 */
package com.welsavex.base;

public interface MarkerInterfaceTwo {
}
