/*
 * Declares an empty abstract class that adds no state or behaviour.
 */
package com.welsavex.base;

public abstract class BaseMarker5 {
}
