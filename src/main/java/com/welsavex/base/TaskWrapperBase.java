/*
 * Base class that keeps a reference to the WrappedTask it wraps.
 */
package com.welsavex.base;

/** Holds a wrapped task. */
public abstract class TaskWrapperBase {
    public final WrappedTask task;

    public TaskWrapperBase(WrappedTask task) {
        this.task = task;
    }
}
