/*
 * Declares a final class with no fields or methods.
 */
package com.welsavex.base;

public final class EmptyHolder {
}
