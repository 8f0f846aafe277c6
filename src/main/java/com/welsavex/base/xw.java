/*
 * A completion action that may throw any Throwable; ec.c is the no-op one.
 */
package com.welsavex.base;

/** An action run on completion. */
public interface xw {
    void run() throws Throwable;
}
