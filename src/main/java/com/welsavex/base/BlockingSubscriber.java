/*
 * Abstract base holding three values fixed at construction; subclasses supply onEmitted. Nothing
 * here calls onEmitted or reads the flags, so their meaning rests with subclasses and callers.
 */
package com.welsavex.base;

/**
 * A coroutine that a thread waits on. context is the parent context; onEmitted gets the final
 * state once the coroutine completes.
 */
public abstract class BlockingSubscriber {
    public final ContextElement context;
    public final boolean initParentJob;
    public final boolean active;

    public BlockingSubscriber(ContextElement context, boolean initParentJob, boolean active) {
        this.context = context;
        this.initParentJob = initParentJob;
        this.active = active;
    }

    public abstract void onEmitted(Object result);
}
