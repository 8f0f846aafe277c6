/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.welsavex.base;

public abstract class AbstractPlaceholder {
}
