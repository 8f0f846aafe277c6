/*
 * Base type whose only state is the public initialized flag, false until set.
 */
package com.welsavex.base;

/**
 * A part of a ComponentHost; it may be used only once initialized.
 */
public abstract class Component {
    public boolean initialized;
}
