/*
 * Lets a component expose the task queue its work must be sent to.
 */
package com.welsavex.base;

/**
 * Owns the task queue that its work is sent to.
 */
public interface TaskQueueOwner {
    TaskQueue getQueue();
}
