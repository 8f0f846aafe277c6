/*
 * Keeps a single Runnable slot that other code fills and later runs.
 */
package com.welsavex.base;

/** Holds one action to run later; DispatchRunnable2 kind 6 runs it and then clears it. */
public class PendingActionHolder {
    public Runnable pendingAction;
}
