/*
 * Both arguments and the result are untyped, so callers cast them.
 */
package com.welsavex.base;

/**
 * A function of two arguments.
 */
public interface BiFunc {
    Object invoke(Object first, Object second);
}
