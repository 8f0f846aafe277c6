/*
 * A callback-based observer whose AtomicReference value is the upstream disposable or the DISPOSED
 * marker. b stores the upstream once and then runs the onSubscribe hook. q passes each value to
 * the success callback, and a or onError end the stream. Once DISPOSED is set, further values are
 * ignored, and a late onError goes to qg.i instead of the callback.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class Xz extends AtomicReference implements vG, dm {
    public final Yf i;
    public final eP j;
    public final xw k;
    public final PO l;

    /**
     * The error, completion and subscribe hooks are always the defaults from ec; only the success
     * callback is supplied.
     */
    public Xz(Yf onSuccess) {
        eP onError = ec.e;
        xw onComplete = ec.c;
        PO onSubscribe = ec.d;
        this.i = onSuccess;
        this.j = onError;
        this.k = onComplete;
        this.l = onSubscribe;
    }

    @Override
    public final void a() {
        if (!this.c()) {
            // The state becomes DISPOSED before the completion hook runs, so signals that arrive
            // later are ignored.
            this.lazySet(hm.DISPOSED);

            try {
                this.k.getClass();
            } catch (Throwable e) {
                DensityUtil.t(e);
                qg.i(e);
            }
        }

    }

    @Override
    public final void b(dm d) {
        // Only the first upstream is accepted; if the subscribe hook throws, that upstream is
        // disposed and the error is routed through onError.
        if (hm.setOnce(this, d)) {
            try {
                this.l.getClass();
            } catch (Throwable e) {
                DensityUtil.t(e);
                d.dispose();
                onError(e);
            }
        }

    }

    public final boolean c() {
        return this.get() == hm.DISPOSED;
    }

    @Override
    public final void dispose() {
        hm.dispose(this);
    }

    @Override
    public final void onError(Throwable t) {
        if (!this.c()) {
            // Marked disposed first, so the error callback runs at most once. If the callback
            // itself throws, both errors go to qg.i as a CompositeException.
            this.lazySet(hm.DISPOSED);

            try {
                this.j.accept(t);
            } catch (Throwable e) {
                DensityUtil.t(e);
                qg.i(new CompositeException(t, e));
            }
            return;
        }
        qg.i(t);

    }

    @Override
    public final void q(Object t) {
        if (!this.c()) {
            try {
                this.i.accept(t);
            } catch (Throwable e) {
                DensityUtil.t(e);
                ((dm) this.get()).dispose();
                this.onError(e);
            }
        }

    }
}
