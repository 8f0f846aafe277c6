/*
 * A Future that also accepts a listener to run on a given executor.
 */
package com.welsavex.base;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture extends Future {

    void execute(Runnable listener, Executor executor);
}
