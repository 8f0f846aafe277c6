/*
 * Holds one shared Defaults instance, created once when the class initializes.
 */
package com.welsavex.base;

public abstract class Defaults2 {
    public static final Defaults defaultInstance;

    static {
        defaultInstance = new Defaults();
    }
}
