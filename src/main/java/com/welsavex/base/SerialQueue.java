package com.welsavex.base;

/** Runs the tasks handed to it one after another. */
public interface SerialQueue {
    void enqueue(Runnable task);
}
