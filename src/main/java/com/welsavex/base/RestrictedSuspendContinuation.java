package com.welsavex.base;

import kotlin.coroutines.Continuation;

// Continuation with restricted suspension; only the empty coroutine context is allowed.
public abstract class RestrictedSuspendContinuation extends BaseContinuation {
    public RestrictedSuspendContinuation(Continuation completion) {
        super(completion);
        // A null completion is accepted. A non-null one must carry exactly EmptyContext.INSTANCE,
        // compared by identity, matching what getContext always returns.
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final ContextElement getContext() {
        return EmptyContext.INSTANCE;
    }
}
