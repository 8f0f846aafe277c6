/*
 * A base continuation that keeps a ContextElement, taken from the wrapped continuation when that
 * continuation is an A8. On release (q), it detaches any Continuation2 state held by the
 * intercepted continuation and then marks itself released.
 */
package com.welsavex.base;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

public abstract class ResumableContinuation extends A8 {
    public final ContextElement context;
    public transient Continuation intercepted;

    public ResumableContinuation(Continuation continuation) {
        // A continuation that is not an A8 gives a null context, and e() will then fail its null
        // check.
        this(continuation instanceof A8 ? ((A8) continuation).e() : null, continuation);
    }

    public ResumableContinuation(ContextElement context, Continuation continuation) {
        super(continuation);
        this.context = context;
    }

    @Override
    public ContextElement e() {
        ContextElement ce = this.context;
        Intrinsics.checkNotNull(ce);
        return ce;
    }

    @Override
    public void q() {
        Continuation cont = this.intercepted;
        // The detach step is skipped when nothing was intercepted or when the continuation
        // intercepted itself.
        if (cont != null && cont != this) {
            ContextElement context = this.e();
            Gg element = context.get(InterceptorKey.KEY);
            Intrinsics.checkNotNull(element);

            og dispatcher = (og) element;

            JobHandle intCont = (JobHandle) cont;
            AtomicReferenceFieldUpdater updater = JobHandle.STATE;
            // Spin until the continuation is no longer claimed
            while (updater.get(intCont) == r60.d) {
            }
            Object state = updater.get(intCont);
            Continuation2 it;
            // Only a Continuation2 state is detached; any other state is left alone.
            if (state instanceof Continuation2) {
                it = (Continuation2) state;
            } else {
                it = null;
            }
            if (it != null) {
                it.detach();
            }
        }

        // Set on every path, whether or not anything was detached.
        this.intercepted = ReleasedMarker.INSTANCE;
    }
}
