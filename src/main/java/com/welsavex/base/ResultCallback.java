package com.welsavex.base;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface ResultCallback {
    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(Object t);
}
