/*
 * Empty abstract class with no members; subclasses inherit nothing.
 */
package com.welsavex.base;

public abstract class BaseMarker3 {
}
