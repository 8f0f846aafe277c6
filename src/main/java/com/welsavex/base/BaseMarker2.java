/*
 * Declares an abstract class with no fields or methods.
 */
package com.welsavex.base;

public abstract class BaseMarker2 {
}
