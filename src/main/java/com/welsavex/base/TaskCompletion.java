/*
 * Holds a single Result; j stores the value before setting complete, and a later call to j
 * overwrites both.
 */
package com.welsavex.base;

/** Completion of a remote call: a is the task that receives the result (j sets it). */
public final class TaskCompletion {
    public final Result a = new Result();

    public static final class Result {
        public boolean complete;
        public Object value;

        public void j(Object result) {
            this.value = result;
            this.complete = true;
        }
    }
}
