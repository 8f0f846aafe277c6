/*
 * What it returns or throws completes the following task source.
 */
package com.welsavex.base;

/** Work that runs after a task completes; it receives the completed task. */
public interface TaskContinuation {
    Object then(TaskImpl task) throws Exception;
}
