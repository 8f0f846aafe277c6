/*
 * Carries a failure cause plus a once-only handled mark. Threads flip the mark atomically through
 * a shared field updater, so exactly one caller of makeHandled wins.
 */
package com.welsavex.base;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Completion state of a coroutine that failed with cause. handled tells whether the exception was
 * already dealt with; it is changed only through HANDLED_UPDATER, whose field name must match.
 */
public class ExceptionalCompletion {
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ExceptionalCompletion.class, "_handled");

    public final Throwable cause;
    /**
     * The value 0 means not yet handled and 1 means handled. The field must stay a volatile int,
     * or newUpdater fails when the class initializes.
     */
    private volatile int _handled;

    public ExceptionalCompletion(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    /** Marks the exception handled; true only for the call that made the change. */
    public final boolean makeHandled() {
        // With two racing callers on a fresh record, the first swaps 0 to 1 and gets true, and the
        // second sees 1 and gets false. On a record built with handled true, every call returns
        // false.
        return HANDLED_UPDATER.compareAndSet(this, 0, 1);
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so a subclass prints under its own name.
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
