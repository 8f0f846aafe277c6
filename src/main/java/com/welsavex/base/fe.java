/*
 * Ties a CompletableFuture to a BG call, so that cancelling the future can also stop the call.
 */
package com.welsavex.base;

import java.util.concurrent.CompletableFuture;

/** The future of a call: cancelling it with interruption cancels the call too. */
public final class fe extends CompletableFuture {
    public final BG call;

    public fe(BG call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        // The future is cancelled either way; without interruption the call is not touched.
        return super.cancel(mayInterruptIfRunning);
    }
}
