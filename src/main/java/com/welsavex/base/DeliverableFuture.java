/*
 * Extends Future with deliver, which takes a ResultCallback and a DispatchExecutor.
 */
package com.welsavex.base;

import java.util.concurrent.Future;

public interface DeliverableFuture extends Future {
    void deliver(ResultCallback callback, DispatchExecutor executor);
}
