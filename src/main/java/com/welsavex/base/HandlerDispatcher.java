/*
 * A coroutine dispatcher that hands work to an Android Handler. isDispatchNeeded decides whether
 * to post, and dispatch does the posting. getImmediate returns the variant that skips posting on
 * the handler's own thread; it is made once and kept in the inherited delegate field.
 */
package com.welsavex.base;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Runs coroutines by posting them to a handler. When invokeImmediately is set, work that is
 * already on the handler's thread runs in place instead of being posted.
 */
public final class HandlerDispatcher extends MainDispatcher {
    public final Handler handler;
    public final boolean invokeImmediately;

    public HandlerDispatcher(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // When invokeImmediately is off, this always posts. When it is on, it posts only if the
        // current thread's looper is not the handler's, for example on a call from a background
        // thread.
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // post returns false when the handler's looper is quitting, so the block would never run;
        // that case is surfaced as a rejection instead of being lost.
        if (!handler.post(block)) {
            throw new IllegalStateException("The task was rejected, the handler underlying the dispatcher was closed");
        }
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        if (invokeImmediately) {
            return this;
        }
        // The immediate twin is built on first request and then reused, so repeated calls return
        // the same object.
        if (delegate == null) {
            delegate = new HandlerDispatcher(handler, true);
        }
        return delegate;
    }

    @Override
    public String toString() {
        return invokeImmediately ? "Main.immediate" : "Main";
    }
}
