/*
 * Declares a deferred value that is produced only when get() is called.
 */
package com.welsavex.base;

/** A value handed over later: get() resolves it. */
public interface Payload {
    Object get();
}
