/*
 * Executor whose mode selects how commands are handed on: to a wrapped executor, to a task queue
 * owner's queue, or posted to a looper handler.
 */
package com.welsavex.base;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int mode;
    public final Object delegate;

    public DispatchExecutor(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Mode 2 with a main-looper handler, so every command runs on the main thread.
     */
    public DispatchExecutor() {
        this(2, new LooperHandler(Looper.getMainLooper()));
    }

    @Override
    public void execute(Runnable command) {
        // Modes other than 0 and 1 fall to the handler post, so delegate must match the mode or
        // the cast throws.
        switch (mode) {
            case 0:
                ((Executor) delegate).execute(new WrappedRunnable(command, 1));
                break;
            case 1:
                ((TaskQueueOwner) delegate).getQueue().enqueue(command);
                break;
            default:
                ((LooperHandler) delegate).post(command);
                break;
        }
    }
}
