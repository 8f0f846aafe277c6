/*
 * Bridges a call's reply to an Rx emitter and serves as the emitter's Disposable. The call reports
 * through onResponse or onFailure, and dispose sets a flag that is checked before each delivery
 * and cancels the call.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Delivers the reply of a call to an emitter: a response as one item followed by completion, a
 * failure as an error. Disposing it cancels the call and drops any later reply.
 */
public final class ObserverSubscription implements Disposable {
    public final Observer call;
    public final Emitter downstream;
    public volatile boolean disposed;

    public ObserverSubscription(Observer call, Emitter downstream) {
        this.call = call;
        this.downstream = downstream;
    }

    public void onResponse(Object response) {
        if (disposed) {
            return;
        }
        try {
            downstream.onNext(response);
        } catch (Throwable t) {
            downstream.onError(t);
            return;
        }
        // Checked again because onNext may have disposed this subscription.
        if (!disposed) {
            downstream.onComplete();
        }
    }

    public void onFailure(Throwable t) {
        if (!disposed) {
            downstream.onError(t);
        }
    }

    @Override
    public void dispose() {
        // The flag is set before cancelling, so a reply racing the cancel is dropped.
        disposed = true;
        call.cancel();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
