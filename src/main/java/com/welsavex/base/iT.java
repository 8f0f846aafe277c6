/*
 * A size callback contract; width and height arrive together in a single call.
 */
package com.welsavex.base;

/** Told the size a load target wants, once it is known: m(width, height). */
public interface iT {
    void m(int width, int height);
}
