/*
 * Settles the race between the suspending caller and the callback that resumes it. getResult and
 * resumeWith both lock on this object, and two flags record which side came first: decided once a
 * result has arrived, suspended once the caller has given up its frame.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A cancellable continuation around delegate, the caller's frame. The suspending function creates
 * it, hands it to a callback, then returns getResult: the value when the callback already resumed
 * it, otherwise the suspended marker, and delegate is resumed later. mode is the resume mode.
 * detach drops the link to the parent job, so a released continuation no longer cancels with it.
 */
public class Continuation2 implements Continuation {
    public final int mode;
    public final Object delegate;
    public Object parentHandle;
    public Object cancelHandler;
    private boolean decided;
    private boolean suspended;
    private Object result;

    public Continuation2(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public final void detach() {
        this.parentHandle = null;
    }

    /** Links this continuation to its caller's job; this version is not linked to a job. */
    public final void initialize() {
    }

    public final void initCancellability() {
        initialize();
    }

    /** handler runs if this continuation is cancelled. */
    public final void invokeOnCancellation(Object handler) {
        this.cancelHandler = handler;
    }

    /**
     * The result if resumed already (a failure is thrown), otherwise the suspended marker; from
     * then on resuming passes the result to delegate.
     */
    public final synchronized Object getResult() {
        // Caller first: marking suspended makes the later resumeWith forward to delegate. E.g.
        // getResult then resumeWith(v): the marker is returned, then delegate receives v.
        if (!this.decided) {
            this.suspended = true;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // Callback first: the stored result is returned inline and delegate is never resumed,
        // since suspended stayed false.
        ResultKt2.rethrowIfFailure(this.result);
        return this.result;
    }

    @Override
    public CoroutineContext getContext() {
        return ((Continuation) this.delegate).getContext();
    }

    /** Takes the first result only; later ones are ignored. */
    @Override
    public void resumeWith(Object result) {
        // Delegate is resumed after the lock is released, so the caller's frame never runs while
        // this monitor is held.
        synchronized (this) {
            // A second resume is dropped rather than reaching delegate twice.
            if (this.decided) {
                return;
            }
            this.decided = true;
            this.result = result;
            // Not suspended yet: getResult will hand the result back, so forwarding now would
            // deliver it twice.
            if (!this.suspended) {
                return;
            }
        }
        ((Continuation) this.delegate).resumeWith(result);
    }
}
