/*
 * CompletableFuture that its Completer fills with a value or an error. cancel also marks the
 * shared state's cancellation flag before cancelling the future itself.
 */
package com.welsavex.base;

import java.util.concurrent.CompletableFuture;

/** A future completed from a Deferred through its completer. */
public final class DeferredFuture extends CompletableFuture<Object> {
    public final ConversionState state;
    public final Completer completer = new Completer();

    public DeferredFuture(ConversionState state) {
        this.state = state;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The flag is set even when the future has already finished and super.cancel returns
        // false.
        state.cancellation.cancelled = true;
        return super.cancel(mayInterruptIfRunning);
    }

    public final class Completer {
        public void set(Object value) {
            complete(value);
        }

        public void setError(Throwable error) {
            completeExceptionally(error);
        }
    }
}
