/*
 * Holds the Executor used for result callbacks; it runs nothing by itself.
 */
package com.welsavex.base;

import java.util.concurrent.Executor;

/** Runs its result callbacks on its executor (SwitchRunnable id 1). */
public final class ResultHost {
    public static int classInit;
    public final Executor executor;

    public ResultHost(Executor executor) {
        this.executor = executor;
    }
}
