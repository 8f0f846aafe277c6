/*
 * Holds one WorkPool, built with argument 2 when the class loads.
 */
package com.welsavex.base;

public abstract class SharedDispatcher {
    public static final WorkPool sharedPool;

    static {
        sharedPool = new WorkPool(2);
    }
}
