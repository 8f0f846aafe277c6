/*
 * volatile makes the flag, once set on one thread, visible to readers on other threads.
 */
package com.welsavex.base;

/** Set when the future built from a Deferred is cancelled. */
public final class CancellationHandle {
    public volatile boolean cancelled;
}
