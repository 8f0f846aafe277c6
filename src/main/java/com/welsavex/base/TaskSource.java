/*
 * Declares how a task is ended: with a result or with an exception.
 */
package com.welsavex.base;

/** The writing side of a task: a result or an exception ends it. */
public interface TaskSource {
    void setResult(Object result);

    void setException(Exception e);
}
