/*
 * A single-method interface, so a lambda can supply each step of the fold.
 */
package com.welsavex.base;

/**
 * Accumulates over a context's entries: each call gets the value so far and the next entry.
 */
public interface FoldOperation {
    Object invoke(Object accumulated, Object entry);
}
