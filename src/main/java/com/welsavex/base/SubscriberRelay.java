/*
 * Relays signals between an upstream source and one of two consumers, chosen by constructor:
 * branch 0 wraps a CompletionObserver, branch 1 an Emitter. In branch 0 this AtomicReference holds
 * the upstream Disposable and downstream is a DisposableSlot. In branch 1, target is a separate
 * AtomicReference that holds it. onComplete and onError go to the branch's CompletionObserver or
 * Emitter. onSuccess goes to target and onNext to downstream.
 */
package com.welsavex.base;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SubscriberRelay extends AtomicReference implements CompletionObserver, Disposable, Emitter {

    public final Object target;

    public final Object downstream;

    public final int branch;

    public SubscriberRelay(Emitter emitter) {
        super();

        this.branch = 1;
        downstream = emitter;
        this.target = new AtomicReference();
    }

    public SubscriberRelay(CompletionObserver completionObserver) {
        super();

        this.branch = 0;
        this.target = completionObserver;
        downstream = new DisposableSlot();
    }

    @Override // com.welsavex.base.CompletionObserver
    public final void onComplete() {
        switch (this.branch) {
            case 0:
                ((CompletionObserver) this.target).onComplete();
                return;
            default:
                ((Emitter) this.downstream).onComplete();
                return;
        }
    }

    @Override // com.welsavex.base.CompletionObserver
    public final void onSubscribe(Disposable disposable) {
        switch (this.branch) {
            case 0:
                // setOnce accepts only the first disposable. A later one is disposed instead of
                // replacing it, and one arriving after dispose is disposed at once.
                DisposableHelper.setOnce(this, disposable);
                return;
            default:
                // In branch 1 the upstream disposable goes into the target reference, not into
                // this object.
                DisposableHelper.setOnce((AtomicReference) this.target, disposable);
                return;
        }
    }

    @Override // com.welsavex.base.CompletionObserver
    public void onSuccess(Object obj) {
        ((CompletionObserver) this.target).onSuccess(obj);
    }

    @Override // com.welsavex.base.Disposable
    public final void dispose() {
        int i = this.branch;
        Object obj = this.target;
        Object obj2 = this.downstream;
        switch (i) {
            case 0:
                DisposableHelper.dispose(this);
                DisposableSlot slot = (DisposableSlot) obj2;
                // Branch 0 disposes this object's own reference first, then whatever the slot
                // holds.
                DisposableHelper.dispose(slot);
                return;
            default:
                // Branch 1 disposes the upstream held in target first, then this object's own
                // reference.
                DisposableHelper.dispose((AtomicReference) obj);
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override // com.welsavex.base.CompletionObserver
    public final void onError(Throwable th) {
        switch (this.branch) {
            case 0:
                ((CompletionObserver) this.target).onError(th);
                return;
            default:
                ((Emitter) this.downstream).onError(th);
                return;
        }
    }

    @Override // com.welsavex.base.Emitter
    public void onNext(Object obj) {
        ((Emitter) this.downstream).onNext(obj);
    }

    @Override
    public final boolean isDisposed() {
        // dispose() always disposes this object's own reference, in either branch.
        return DisposableHelper.isDisposed((Disposable) get());
    }
}
