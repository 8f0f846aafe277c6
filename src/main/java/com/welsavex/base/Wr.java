/*
 * Runs synchronously inside invoke and never suspends. It asks owner.b.a() and, only when that
 * returns true, passes the application context taken from owner.a.a to lifecycleServiceBinder. It
 * then returns Unit.INSTANCE.
 */
package com.welsavex.base;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The start-up work of Firebase Sessions: with sessions enabled, binds the lifecycle service. */
public final class Wr implements Function2 {
    public final Xr owner;
    public final Ig backgroundDispatcher;
    public final zR lifecycleServiceBinder;
    public final Continuation completion;

    public Wr(Xr owner, Ig backgroundDispatcher, zR lifecycleServiceBinder, Continuation completion) {
        this.owner = owner;
        this.backgroundDispatcher = backgroundDispatcher;
        this.lifecycleServiceBinder = lifecycleServiceBinder;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (owner.b.a()) {
            // Passing the application context ties the binding to the process rather than to a
            // single component.
            lifecycleServiceBinder.a(owner.a.a.getApplicationContext());
        }
        return Unit.INSTANCE;
    }
}
