/*
 * Consumer contract whose accept may throw any Throwable, checked exceptions included.
 */
package com.welsavex.base;

/** Accepts a value. */
public interface Yf {
    void accept(Object t) throws Throwable;
}
