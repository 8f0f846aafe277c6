/*
 * Adds nothing to Signal; its constructor passes the task and the executor straight through.
 */
package com.welsavex.base;

import java.util.concurrent.Executor;

/** A future's listener under the name MiscUtils' field helpers use (see Signal). */
public class Value extends Signal {
    public Value(Runnable task, Executor executor) {
        super(task, executor);
    }
}
