/*
 * Thread factory that creates unstarted threads with one fixed name and daemon flag.
 */
package com.welsavex.base;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = this.name;
        // No counter is appended, so every thread from one factory shares the same name.
        Thread result = new Thread(runnable, name);
        result.setDaemon(daemon);
        return result;
    }
}
