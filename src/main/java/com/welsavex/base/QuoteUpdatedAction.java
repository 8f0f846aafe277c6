/*
 * Observer that passes every event to a QuoteAction of kind 0 built for the same presenter, so an
 * update in the editor finishes exactly as a delete does.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * End of the own-quote editor's update of a user_quote row (kind 1), on the main thread: the same
 * ending as the editor's delete (QuoteAction kind 0): the editor closes, and a failure allows
 * another save and shows the error toast.
 */
public final class QuoteUpdatedAction implements Subscriber2 {
    public final int kind;
    private final QuoteAction editorEnd;

    public QuoteUpdatedAction(QrCodeWidgetController presenter, int kind) {
        this.kind = kind;
        // The delegate is always kind 0, whatever kind this object was given.
        this.editorEnd = new QuoteAction(presenter, 0);
    }

    /**
     * Nothing is kept from the Disposable, so this observer cannot cancel the operation.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        editorEnd.onNext(t);
    }

    @Override
    public void onComplete() {
        editorEnd.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        editorEnd.onError(e);
    }
}
