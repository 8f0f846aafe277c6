/*
 * Adapts a platform OutcomeReceiver to a Kotlin continuation.
 */
package com.welsavex.base;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Passes a platform outcome on to continuation: a result resumes it, an error resumes it with a failure. */
public final class ContinuationCallback<R> implements OutcomeReceiver<R, Exception> {
    public final Continuation continuation;

    public ContinuationCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onResult(R result) {
        // A raw value is the success form of a Kotlin Result, so it passes unwrapped.
        this.continuation.resumeWith(result);
    }

    @Override
    public final void onError(Exception error) {
        // Wrapping in a failure makes the resumed coroutine throw error where it suspended.
        this.continuation.resumeWith(ResultKt.createFailure(error));
    }
}
