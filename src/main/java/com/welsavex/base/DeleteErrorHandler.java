/*
 * Ignores the subscription and items of a provider's clean-up stream and only logs errors.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Ends the clean-up a widget provider runs when widgets are removed: completion needs nothing,
 * a failure is logged. kind tells the providers apart (0 avatar, 1 emoji, 3 page number, 4 QR code,
 * 5 sticky notes).
 */
public final class DeleteErrorHandler implements Subscriber2 {
    public final Object provider;
    public final int kind;

    public DeleteErrorHandler(Object provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    /**
     * The disposable is not kept, so this subscriber cannot cancel the stream itself.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
    }

    @Override
    public void onError(Throwable t) {
        // The error is only logged; it is not rethrown or shown to the user.
        Logger2.logError(t);
    }
}
