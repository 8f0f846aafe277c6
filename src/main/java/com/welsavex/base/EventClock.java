/*
 * A single method returning a millisecond count; the time base is up to the implementation.
 */
package com.welsavex.base;

/** The clock of an EventUploader: the current time in milliseconds. */
public interface EventClock {
    long getTime();
}
