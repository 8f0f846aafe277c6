/*
 * A Disposable base class with two modes chosen by kind. Kind 0 keeps the upstream Disposable in
 * an AtomicReference: b accepts it once, and dispose releases it through DisposableHelper. Kind 1
 * keeps an AtomicBoolean, so the first dispose call triggers the main-thread release hook.
 */
package com.welsavex.base;

import android.os.Looper;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableResource implements Disposable {
    public final int kind;
    
    // Kind 1 keeps a disposed flag, every other kind holds the upstream reference.
    public final Serializable state;
    
    public DisposableResource(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.state = new AtomicBoolean();
                return;
            default:
                this.state = new AtomicReference();
                return;
        }
    }
    
    /**
     * Stores the upstream disposable only if the slot is empty. If the slot is already taken, the
     * new disposable is disposed. Unless the slot holds the DISPOSED marker, a
     * ProtocolViolationException also goes to RxJavaPlugins.onError, reporting a repeated
     * subscribe.
     */
    public void b(Disposable disposable) {
        AtomicReference<Disposable> state = (AtomicReference<Disposable>) this.state;
        Class<?> clazz = getClass();
        Objects.requireNonNull(disposable, "next is null");
        do {
            if (state.compareAndSet(null, disposable))
                return;
        } while (state.get() == null);
        disposable.dispose();
        if (state.get() != DisposableHelper.DISPOSED)
            RxJavaPlugins.onError(new ProtocolViolationException(HashUtil.concat("It is not allowed to subscribe with a(n) ", clazz.getName(), " multiple times. Please create a fresh instance of ", clazz.getName(), " and subscribe that to the target source instead.")));
    }
    
    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                DisposableHelper.dispose((AtomicReference<Disposable>) state);
                return;
        } 
        // The compare-and-set lets only the first dispose flip the flag, so later calls do
        // nothing.
        if (((AtomicBoolean) state).compareAndSet(false, true)) {
            Looper myLooper, mainLooper;
            try {
                // Any failure while looking up the loopers is rethrown unchecked through
                // Exceptions.propagate.
                myLooper = Looper.myLooper();
                mainLooper = Looper.getMainLooper();
            } catch (Throwable th) {
                throw Exceptions.propagate(th);
            } 
            // Release on the main thread, posting there when called from elsewhere.
            if (myLooper == mainLooper) {
                disposeOnMain();
            } else {
                AndroidSchedulers.mainThread().schedule(new DispatchRunnable2(14, this));
            } 
        } 
    }
    
    /**
     * Release hook for kind 1; dispose calls it directly only on the main thread, and only after
     * the flag has flipped.
     */
    public abstract void disposeOnMain();
}
