/*
 * A single-method interface taking two untyped arguments and returning an untyped result.
 */
package com.welsavex.base;

/**
 * A function of two arguments, as a suspending lambda of one argument is seen from outside: the
 * argument and the caller's continuation.
 */
public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
