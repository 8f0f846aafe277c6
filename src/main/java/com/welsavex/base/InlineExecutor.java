/*
 * An Executor that runs each command synchronously on the caller's thread, so a command's
 * exception reaches the caller of execute.
 */
package com.welsavex.base;

import java.util.concurrent.Executor;

/** Runs each command at once on the calling thread. kind only tells the users apart. */
public final class InlineExecutor implements Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
