/*
 * Reports how many arguments a function object takes; this interface declares no way to call it.
 */
package com.welsavex.base;

/**
 * A function object with a fixed number of arguments.
 */
public interface FunctionBase {
    int getArity();
}
