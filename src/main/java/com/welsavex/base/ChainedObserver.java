/*
 * Reactive observer that sits between an upstream source and one downstream callback. The
 * constructor picks the callback: mode 0 forwards to a CompletionObserver and mode 1 to a
 * ResultCallback3. In mode 0 it checks the subscription and hands itself downstream as the
 * disposable, so disposing downstream reaches upstream. Each next item is read as a Boolean: true
 * passes the item on, false completes the stream, and a non-Boolean item becomes an error.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ChainedObserver implements Subscriber2, Disposable, Emitter {
    /**
     * Set in onSubscribe; dispose and isDisposed read it, so neither may run before onSubscribe.
     */
    public Disposable upstream;
    public final int mode;
    public final Object downstream;

    public ChainedObserver(ResultCallback3 action) {
        this.mode = 1;
        this.downstream = action;
    }

    /**
     * The tag argument is not stored.
     */
    public ChainedObserver(CompletionObserver observer, ObserverTag tag) {
        this.mode = 0;
        this.downstream = observer;
    }

    @Override
    public void onComplete() {
        ((ResultCallback3) this.downstream).onComplete();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.mode) {
            case 0:
                // validate refuses and disposes a second subscription, so the first upstream stays
                // in place.
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((CompletionObserver) this.downstream).onSubscribe(this);
                }
                return;
            default:
                // Mode 1 stores the disposable without a double-subscribe check and passes this
                // observer to the callback's onValue.
                this.upstream = disposable;
                ((ResultCallback3) this.downstream).onValue(this);
                return;
        }
    }

    @Override
    public void onNext(Object t) {
        Object downstream = this.downstream;
        boolean booleanValue;
        try {
            // A failed cast, for example a String item, lands in the catch and is reported
            // downstream as onError instead of being thrown.
            booleanValue = (Boolean) t;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ((CompletionObserver) downstream).onError(th);
            return;
        }
        if (booleanValue) {
            ((CompletionObserver) downstream).onNext(t);
            return;
        }
        ((CompletionObserver) downstream).onComplete();
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0: {
                Disposable subscription = this.upstream;
                // The field is set to the DISPOSED marker before the old upstream is disposed, so
                // later isDisposed calls report true without asking the old upstream.
                this.upstream = DisposableHelper.DISPOSED;
                subscription.dispose();
                return;
            }
            default:
                this.upstream.dispose();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                ((CompletionObserver) this.downstream).onError(th);
                return;
            default:
                ((ResultCallback3) this.downstream).onError(th);
                return;
        }
    }

    @Override
    public void onItem(Object obj) {
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
