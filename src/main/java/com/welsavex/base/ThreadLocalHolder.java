/*
 * Holds the constant ZERO; its static initializer creates four ThreadLocal objects in a local
 * array.
 */
package com.welsavex.base;

public abstract class ThreadLocalHolder {
    public static final int ZERO = 0;

    static {
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }

}
