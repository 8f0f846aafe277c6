/*
 * Concrete TaskWrapperBase whose constructor only hands the wrapped task upward.
 */
package com.welsavex.base;

public final class TaskWrapper extends TaskWrapperBase {
    public TaskWrapper(WrappedTask task) {
        super(task);
    }
}
