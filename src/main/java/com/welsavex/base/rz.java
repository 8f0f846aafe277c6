/*
 * The cancellable form of iz; the rejection cause is passed to n.
 */
package com.welsavex.base;

/** A job that can be cancelled; n cancels it with the given cause. */
public interface rz extends iz {
    void n(Throwable cause);
}
