/*
 * An error callback that may itself throw any Throwable; ec.e is the default one.
 */
package com.welsavex.base;

/** Accepts an error. */
public interface eP {
    void accept(Throwable t) throws Throwable;
}
