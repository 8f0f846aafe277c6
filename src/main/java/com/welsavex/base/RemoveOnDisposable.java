/*
 * Disposable whose disposed state is the AtomicBoolean it extends; it keeps the Emitter it serves
 * and the PublishSubject2 that tracks it.
 */
package com.welsavex.base;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.rxjava3.disposables.Disposable;

// A Disposable that removes itself from a container during its Disposable.dispose() call.
public final class RemoveOnDisposable extends AtomicBoolean implements Disposable {

    public final Emitter source;

    public final PublishSubject2 container;

    public RemoveOnDisposable(Emitter source, PublishSubject2 container) {
        this.source = source;
        this.container = container;
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first dispose call remove it, so repeated or concurrent
        // calls remove it at most once.
        if (compareAndSet(false, true)) {
            container.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
