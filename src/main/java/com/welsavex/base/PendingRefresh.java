/*
 * Defines one deferred refresh action, plus a static helper that runs a given refresh.
 */
package com.welsavex.base;

/** A refresh deferred to a posted DispatchRunnable2 (kind 7). */
public interface PendingRefresh {
    void execute();

    static void execute(PendingRefresh refresh) {
        refresh.execute();
    }
}
