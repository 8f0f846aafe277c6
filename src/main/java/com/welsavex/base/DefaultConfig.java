/*
 * Carries an int kind fixed at construction; instance is a mutable static slot that is null until
 * assigned.
 */
package com.welsavex.base;

/**
 * A shared default set up once, the first time a ViewValueIterator is built with no arguments;
 * kind tells which default it is.
 */
public final class DefaultConfig {
    public static DefaultConfig instance;

    public final int kind;

    public DefaultConfig(int kind) {
        this.kind = kind;
    }
}
