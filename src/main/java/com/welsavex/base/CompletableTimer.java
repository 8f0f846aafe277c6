/*
 * Bridges a scheduled one-shot delay to a Subscriber2: the scheduler runs this object, which
 * completes downstream, and the handle the scheduler returns is passed to trySet and kept in
 * future. dispose and isDisposed act only on that kept handle; run itself does not consult it.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/** A one-shot timer: when run it completes its observer; disposing it cancels the schedule. */
public final class CompletableTimer implements Runnable, Disposable {
    public final Subscriber2 downstream;
    private final DisposableSlot future = new DisposableSlot();

    public CompletableTimer(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void run() {
        downstream.onComplete();
    }

    /** Keeps the scheduled work so dispose can cancel it; it is cancelled at once if disposed. */
    public void trySet(Disposable scheduled) {
        DisposeHelper.replace(future, scheduled);
    }

    @Override
    public void dispose() {
        DisposeHelper.dispose(future);
    }

    @Override
    public boolean isDisposed() {
        return DisposeHelper.isDisposed(future.get());
    }
}
