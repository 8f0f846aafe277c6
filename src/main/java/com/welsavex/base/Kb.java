/*
 * Declares a one-shot call in which a sent call is never reused and clone supplies a fresh one.
 */
package com.welsavex.base;

/**
 * A call that is sent once: m sends it in the background and reports to the callback, q is its
 * request, r tells whether it was cancelled, and clone makes a new, unsent call for the same
 * request.
 */
public interface Kb extends Cloneable {
    void cancel();

    void m(Qb callback);

    b1 q();

    boolean r();

    Kb clone();
}
