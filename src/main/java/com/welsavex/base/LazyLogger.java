/*
 * Creates the java.util.logging Logger for a class name on first use and reuses it afterwards.
 */
package com.welsavex.base;

import java.util.logging.Logger;

public final class LazyLogger {
    public volatile Logger logger;
    public final LockObject lock = new LockObject();
    public final String name;

    public LazyLogger(final Class<?> clazz) {
        name = clazz.getName();
    }

    public Logger getValue() {
        // The volatile read skips locking once the logger is set; the re-check under the lock
        // ensures concurrent first calls assign it only once.
        Logger instance = this.logger;
        if (instance != null)
            return instance;
        synchronized (lock) {
            instance = logger;
            if (instance == null) {
                instance = Logger.getLogger(this.name);
                logger = instance;
            }
        }
        return instance;
    }
}
