/*
 * Drives a chain of suspend-function frames. Each A8 holds its caller as completion, runs its body
 * through invokeSuspend when resumed, and passes the value or the failure up the chain. resumeWith
 * walks from this frame to the first caller that is not an A8 in one loop. It stops as soon as a
 * body returns the suspended marker, because that frame will be resumed again through resumeWith
 * later. Subclasses supply the body by overriding invokeSuspend, invokeBody or p; q runs each time
 * a frame finishes.
 */
package com.welsavex.base;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Base of the compiled suspend-function frames: completion is the caller's frame, which gets the
 * result once this frame's body finishes without suspending.
 */
public abstract class A8 implements Continuation, Serializable {
    /**
     * May be null; resumeWith then throws, and getContext falls back to the empty context.
     */
    public final Continuation completion;

    public A8(Continuation completion) {
        this.completion = completion;
    }

    /** The context this frame runs in, as the coroutine helpers here model it. */
    public abstract ContextElement e();

    /** Called once the frame is done, to let go of what it intercepted. */
    public void q() {
    }

    /**
     * Runs the body with the given result; it returns the body's value, or the suspended marker
     * when the body suspended again. Subclasses override this or one of its other names,
     * invokeBody and p.
     */
    public Object invokeSuspend(Object result) {
        // invokeSuspend, invokeBody and p call each other in turn, so overriding any one of them
        // supplies the body.
        return invokeBody(result);
    }

    public Object invokeBody(Object result) {
        return p(result);
    }

    /**
     * Reached only when no subclass overrides the chain; resumeWith turns the throw into a failure
     * result for the caller.
     */
    public Object p(Object result) {
        throw new IllegalStateException("This frame has no body");
    }

    /**
     * Makes a new frame of the same lambda bound to value and completion; only suspending lambdas
     * override it.
     */
    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /**
     * The Kotlin context of the coroutine this frame runs in, which is its caller's; the empty
     * context for a frame without a caller.
     */
    @Override
    public CoroutineContext getContext() {
        Continuation completion = this.completion;
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Resumes this frame, then each finished caller frame in turn, without recursion; the first
     * frame that is not an A8 gets the final result through its own resumeWith. A thrown body
     * becomes a failure result.
     */
    @Override
    public void resumeWith(Object result) {
        A8 current = this;
        Object param = result;
        // A loop instead of calling completion.resumeWith keeps the stack flat. For frames F1 ->
        // F2 -> plain continuation C, F1's value becomes F2's param, and F2's value goes to
        // C.resumeWith.
        while (true) {
            Continuation completion = current.completion;
            if (completion == null) {
                throw new IllegalStateException("Trying to resume a continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                // Suspended: completion is not touched now, because this frame's resumeWith will
                // be called again with the awaited value.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable exception) {
                // A thrown body is passed up as a failure value, so the caller's body sees it as
                // its param rather than as an exception.
                outcome = ResultKt2.toFailure(exception);
            }
            // Runs only for a finished frame, whether it ended with a value or a failure, never
            // after a suspension.
            current.q();
            if (completion instanceof A8) {
                current = (A8) completion;
                param = outcome;
            } else {
                // The first frame that is not an A8 ends the walk and takes the final outcome
                // itself.
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
