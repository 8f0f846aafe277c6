/*
 * Defines a zero constant and, on class load, reads SchemaRegistry.INSTANCE, which also
 * initializes that class.
 */
package com.welsavex.base;

public abstract class DefaultConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
    }
}
