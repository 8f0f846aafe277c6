/*
 * TaskImpl calls this at most once per registration, passing itself.
 */
package com.welsavex.base;

/** Told once a task has completed, whether with a result, an exception or by cancellation. */
public interface TaskCompletionListener {
    void onComplete(TaskImpl task);
}
