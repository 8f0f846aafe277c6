/*
 * Function-object handler, selected by kind, that is run with a cancellation cause.
 */
package com.welsavex.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A cancellation handler; kind 0 disposes the CompletionHandle in target, so a cancelled waiter
 * no longer listens for the job's completion.
 */
public final class DisposeHandler implements Function1 {
    public final int kind;
    public final Object target;

    public DisposeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object cause) {
        // The cause is ignored; kind alone picks the action.
        switch (this.kind) {
            case 0:
                ((CompletionHandle) this.target).dispose();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 throws when invoked, not when constructed.
                throw new IllegalStateException("Unknown handler kind " + this.kind);
        }
    }
}
