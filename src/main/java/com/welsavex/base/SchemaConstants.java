/*
 * Holds a single int assigned in a static initializer; the class has no other members.
 */
package com.welsavex.base;

/**
 * Reading VALUE loads this class. VALUE is always 0; it is set in the static block so that it is
 * not a compile-time constant.
 */
public abstract class SchemaConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
    }
}
