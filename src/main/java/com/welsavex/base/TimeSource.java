/*
 * A single-method clock interface, so any implementation can supply the time.
 */
package com.welsavex.base;

/** A clock: the current time in milliseconds. */
public interface TimeSource {
   long now();
}
