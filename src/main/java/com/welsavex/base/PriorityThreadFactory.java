/*
 * Creates threads that all take the given name and run at priority 10, which equals
 * Thread.MAX_PRIORITY; each thread is returned unstarted.
 */
package com.welsavex.base;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final String name;

    public PriorityThreadFactory(String str) {
        this.name = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        thread.setPriority(10);
        return thread;
    }
}
