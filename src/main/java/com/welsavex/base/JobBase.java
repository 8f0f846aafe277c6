/*
 * Tracks a job's lifecycle in one volatile state field, with every transition guarded by the
 * instance lock. startInternal moves the state from not started to active. makeCompleted and
 * completeExceptionally move it to final through makeFinal, which then runs each registered
 * handler once with the final state. Callers read the value back with unboxState.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A job with a state: not started, active (both ReadySignal), or final. A final state is the
 * value, or a CancellableContinuation for a failure. Completion handlers run once the state is
 * final, with that state.
 */
public class JobBase {
    /** A value that is itself a ReadySignal is boxed so it does not look unfinished. */
    public static final class BoxedValue {
        public final ReadySignal value;

        public BoxedValue(ReadySignal value) {
            this.value = value;
        }
    }

    /**
     * The not-started marker is shared by all jobs and compared only by identity.
     */
    private static final ReadySignal NOT_STARTED = new ReadySignal() {
        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public ReadyToken asSelf() {
            return null;
        }
    };

    /**
     * Each job has its own active marker, so identity tells which job's active state is meant.
     */
    private final ReadyToken activeState = new ReadyToken();
    /**
     * Guarded by the instance lock; it holds handlers only while the job is unfinished and is
     * cleared once the state is final.
     */
    private final List handlers = new ArrayList();
    /**
     * Volatile so getState can read the state without taking the lock.
     */
    private volatile Object state;

    public JobBase(boolean active) {
        this.state = active ? this.activeState : NOT_STARTED;
    }

    public final Object getState() {
        return this.state;
    }

    /** 1 when this call started the job, 0 when it was started already, -1 when state changed. */
    public final synchronized int startInternal(Object expected) {
        // States are compared by identity; a stale expected value yields -1 and no change is made.
        if (this.state != expected) {
            return -1;
        }
        if (expected == NOT_STARTED) {
            this.state = this.activeState;
            return 1;
        }
        // Any other matching state, active or already final, is left as it is.
        return 0;
    }

    /**
     * Adds handler, to run with the final state. When the job is already final, handler runs now
     * if invokeImmediately is set. onCancelling is accepted for callers; handlers always run on
     * completion.
     */
    public final CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        Object state;
        synchronized (this) {
            state = this.state;
            // The handler is registered under the lock, so makeFinal either sees it or has already
            // set a final state that sends this call down the other path.
            if (state instanceof ReadySignal) {
                this.handlers.add(handler);
                return new CompletionHandle(this, handler);
            }
        }
        // The handler runs outside the lock, on the caller's thread, with the final state.
        if (invokeImmediately) {
            handler.invoke(state);
        }
        return CompletionHandle.NONE;
    }

    public final synchronized void removeHandler(Object handler) {
        this.handlers.remove(handler);
    }

    /** Completes with value; false when the job was final already. */
    public final boolean makeCompleted(Object value) {
        // Boxing stops a ReadySignal value from being mistaken for an unfinished state, which
        // would let the job be completed a second time.
        return makeFinal(value instanceof ReadySignal ? new BoxedValue((ReadySignal) value) : value);
    }

    public final boolean completeExceptionally(Throwable cause) {
        return makeFinal(new CancellableContinuation(cause));
    }

    private boolean makeFinal(Object finalState) {
        List handlers;
        synchronized (this) {
            // Only the first completion succeeds; later calls return false and run no handlers.
            if (!(this.state instanceof ReadySignal)) {
                return false;
            }
            this.state = finalState;
            // Handlers are snapshotted and cleared under the lock, then run after it is released,
            // so each runs at most once and other threads are not blocked meanwhile.
            handlers = new ArrayList(this.handlers);
            this.handlers.clear();
        }
        for (Object handler : handlers) {
            ((Function1) handler).invoke(finalState);
        }
        return true;
    }

    /** The value a final state stands for. */
    public static Object unboxState(Object state) {
        // Unwraps a BoxedValue and returns every other state as it is.
        return state instanceof BoxedValue ? ((BoxedValue) state).value : state;
    }
}
