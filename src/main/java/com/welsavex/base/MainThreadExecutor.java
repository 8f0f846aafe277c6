/*
 * Executor that posts each runnable to a Handler: the no-argument form uses the main looper, the
 * other form a handler passed in.
 */
package com.welsavex.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.kind = 1;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                this.handler.post(runnable);
                return;
            default:
                // Throws NullPointerException for a null runnable before anything is posted.
                runnable.getClass();
                // Handler.post returns false when its looper is quitting; this kind reports that
                // as a rejection, while kind 0 ignores the result.
                if (this.handler.post(runnable)) {
                    return;
                }
                throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }

    public MainThreadExecutor() {
        this.kind = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
