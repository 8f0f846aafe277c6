/*
 * Lock-free multicast subject. Each subscriber is wrapped in a RemoveOnDisposable and stored in a
 * copy-on-write array held by an AtomicReference. onNext forwards each value to every wrapper that
 * is not yet disposed. onError and onComplete swap in the TERMINATED sentinel, so a later
 * subscriber at once receives the stored error or a completion. Adding and removing build a new
 * array and retry with compareAndSet whenever another thread changed the array first.
 */
package com.welsavex.base;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PublishSubject2 extends Subject2 {
    /**
     * TERMINATED and EMPTY are separate zero-length arrays that are compared by identity, so a
     * terminated subject is never mistaken for an empty one.
     */
    public static final RemoveOnDisposable[] TERMINATED = new RemoveOnDisposable[0];
    public static final RemoveOnDisposable[] EMPTY = new RemoveOnDisposable[0];
    /**
     * Written before observers is swapped to TERMINATED, and read by late subscribers; null there
     * means the subject completed.
     */
    public Throwable error;
    public final AtomicReference observers = new AtomicReference<>(EMPTY);

    @Override
    public final void onSubscribe(Disposable d) {
        if (observers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    public final void subscribeActual(Emitter observer) {
        RemoveOnDisposable ps = new RemoveOnDisposable(observer, this);
        // onSubscribe runs before the insertion, so the observer may dispose during that call; the
        // check after the successful compareAndSet then takes it back out.
        observer.onSubscribe(ps);
        // retry until the observer is added or the subject has terminated
        while (true) {
            RemoveOnDisposable[] a = (RemoveOnDisposable[]) observers.get();
            if (a == TERMINATED) {
                Throwable ex = error;
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
                return;
            }
            int n = a.length;
            RemoveOnDisposable[] b = new RemoveOnDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;
            if (observers.compareAndSet(a, b)) {
                // The wrapper was disposed before or during the add, so the insertion is undone.
                if (ps.get()) {
                    remove(ps);
                }
                break;
            }
        }
    }

    @Override
    public final void onNext(Object t) {
        if (t == null) {
            throw ThrowableFactory.createNullPointerException("onNext called with a null value.");
        }
        // Iterates one snapshot of the array, so an observer added at the same moment may miss
        // this value.
        for (RemoveOnDisposable pp : (RemoveOnDisposable[]) observers.get()) {
            if (!pp.get()) {
                pp.source.onNext(t);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (t == null) {
            throw ThrowableFactory.createNullPointerException("onError called with a null Throwable.");
        }
        RemoveOnDisposable[] a = (RemoveOnDisposable[]) observers.get();
        if (a == TERMINATED) {
            // The subject already ended, so the error has no receiver and goes to the global
            // undeliverable handler.
            MiscUtils.reportUndeliverableError(t);
            return;
        }
        error = t;
        // getAndSet hands back the final array, so each observer registered up to the swap sees
        // the error once; disposed ones send it to the undeliverable handler instead.
        for (RemoveOnDisposable pp : (RemoveOnDisposable[]) observers.getAndSet(TERMINATED)) {
            if (pp.get()) {
                MiscUtils.reportUndeliverableError(t);
            } else {
                pp.source.onError(t);
            }
        }
    }

    @Override
    public final void onComplete() {
        RemoveOnDisposable[] a = (RemoveOnDisposable[]) observers.get();
        if (a != TERMINATED) {
            for (RemoveOnDisposable pp : (RemoveOnDisposable[]) observers.getAndSet(TERMINATED)) {
                if (!pp.get()) {
                    pp.source.onComplete();
                }
            }
        }
    }

    public final void remove(RemoveOnDisposable ps) {
        for (;;) {
            RemoveOnDisposable[] a = (RemoveOnDisposable[]) observers.get();
            // A terminated or empty subject has nothing to remove.
            if (a == TERMINATED || a == EMPTY) {
                return;
            }
            int n = a.length;
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            RemoveOnDisposable[] b;
            if (n == 1) {
                // Reusing EMPTY keeps the identity check for the empty state working.
                b = EMPTY;
            } else {
                b = new RemoveOnDisposable[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                // Shifts the elements after j down one slot: with n = 4 and j = 1, a[2..3] goes to
                // b[1..2].
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (observers.compareAndSet(a, b)) {
                return;
            }
        }
    }
}
