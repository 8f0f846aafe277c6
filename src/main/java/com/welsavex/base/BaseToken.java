/*
 * Declares only isClosed, which each subclass answers from its own state.
 */
package com.welsavex.base;

/**
 * Head of a list of completion handlers; a closed head takes no more handlers.
 */
public abstract class BaseToken {
    public abstract boolean isClosed();
}
