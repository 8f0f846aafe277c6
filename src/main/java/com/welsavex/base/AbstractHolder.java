/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.welsavex.base;

public abstract class AbstractHolder {
}
