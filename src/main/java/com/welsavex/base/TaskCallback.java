/*
 * Callback receiving a task's result or its error, each returning a boolean.
 */
package com.welsavex.base;

public interface TaskCallback {
    boolean handleResult(TaskResult result);
    boolean handleError(Exception e);
}
