/*
 * Function2 that suspending code can invoke with a scope and a continuation; it returns
 * Unit.INSTANCE at once, never suspends, and uses neither requests nor completion.
 */
package com.welsavex.base;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The suspending block that registerWebSource runs in its own scope. It holds only the requests
 * object, so it has nothing to register and completes at once with Unit.
 */
public final class RegisterBlock implements Function2<Object, Continuation, Object> {
    public final MeasurementRequests requests;
    public final Continuation completion;

    public RegisterBlock(MeasurementRequests requests, Continuation completion) {
        this.requests = requests;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Continuation continuation) {
        // Returning Unit rather than the suspension marker tells the caller that the block
        // finished synchronously.
        return Unit.INSTANCE;
    }
}
