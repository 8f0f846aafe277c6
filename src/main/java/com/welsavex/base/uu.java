/*
 * A two-argument function contract whose result is returned untyped, as Object.
 */
package com.welsavex.base;

/**
 * A function of two arguments, called through g.
 */
public interface uu {
    Object g(Object first, Object second);
}
