/*
 * Wraps an executor Future as a gm handle, so scheduled blocks are cancelled through the same
 * dispose call as other work.
 */
package com.welsavex.base;

import java.util.concurrent.Future;

/** Handle of a block scheduled on an executor; dispose cancels the future without interrupting it. */
public final class fm implements gm {
    public final Future future;

    public fm(Future future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // Passing false lets a block that has already started run to its end instead of
        // interrupting its thread.
        this.future.cancel(false);
    }

    @Override
    public String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
