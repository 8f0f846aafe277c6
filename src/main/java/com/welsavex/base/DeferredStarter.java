package com.welsavex.base;

/** Completes the state's future from the deferred once the deferred is done. */
public final class DeferredStarter {
    public final ConversionState state;
    public final int kind;
    public final Deferred deferred;

    public DeferredStarter(ConversionState state, int kind, Deferred deferred) {
        this.state = state;
        this.kind = kind;
        this.deferred = deferred;
    }

    public void invoke(Throwable cause) {
        DeferredFuture future = state.future;
        if (cause != null) {
            future.completer.setError(cause);
            return;
        }
        try {
            future.completer.set(deferred.getCompleted());
        } catch (Throwable e) {
            future.completer.setError(e);
        }
    }
}
