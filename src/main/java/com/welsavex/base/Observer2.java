/*
 * Future state with a global switch for cancellation causes and a hook that describes what the
 * future waits for.
 */
package com.welsavex.base;

/** A future's state under the name MiscUtils' field helpers use (see ObjectHolder). */
public class Observer2 extends ObjectHolder {
    /** Whether cancelling builds a cause for the cancellation; off, so CancelledResult shares two instances. */
    public static boolean enabled;

    /** What the future waits for, shown in its toString; null when there is nothing to say. */
    public String pendingDescription() {
        return null;
    }
}
