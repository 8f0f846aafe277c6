/*
 * A callback contract that delivers the result of a font fetch as a Ys.
 */
package com.welsavex.base;

/** Receives the outcome of a font fetch through v. */
public interface h3 {
    void v(Ys result);
}
