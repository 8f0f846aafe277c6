/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package com.welsavex.base;

public interface Action {

    void run();
}
