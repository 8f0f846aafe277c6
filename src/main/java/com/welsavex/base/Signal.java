/*
 * Node of a singly linked chain of future listeners, each pairing a task with its executor.
 */
package com.welsavex.base;

import java.util.concurrent.Executor;

/** One listener of a future: a task, the executor it runs on, and the next listener. */
public class Signal {
    public final Runnable task;
    public final Executor executor;
    /**
     * Can be set after construction so that nodes can be chained. Null ends the chain.
     */
    public Signal next;

    public Signal(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
