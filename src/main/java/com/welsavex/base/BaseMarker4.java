/*
 * Declares an empty abstract class with no members at all.
 */
package com.welsavex.base;

public abstract class BaseMarker4 {}
