/*
 * Lets callers ask a function object for its argument count before calling it.
 */
package com.welsavex.base;

/**
 * A function object that reports how many arguments it takes.
 */
public interface ArityFunction {
    int getArity();
}
