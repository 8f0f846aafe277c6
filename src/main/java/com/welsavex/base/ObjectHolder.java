/*
 * Adds the future's result value to its two chains, with one shared helper for atomic updates.
 */
package com.welsavex.base;

/** A future's state: its value and chains; UNSAFE writes them atomically. */
public class ObjectHolder extends Node2 {
    public static final SynchronizedHelper UNSAFE = new SynchronizedHelper();
    /**
     * volatile, so a completed value is seen by every thread.
     */
    public volatile Object value;
}
