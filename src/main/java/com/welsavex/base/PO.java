/*
 * A one-method callback whose accept may throw any Throwable, checked ones included, to its
 * caller.
 */
package com.welsavex.base;

/** Accepts the upstream's disposable on subscription. */
public interface PO {
    void accept(dm d) throws Throwable;
}
