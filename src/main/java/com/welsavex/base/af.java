/*
 * Looks up a ScheduledThreadPoolExecutor method once, at class load, leaving null if the lookup
 * fails.
 */
package com.welsavex.base;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Reflective access to executor settings that older platforms may lack. */
public final class af {
    /** ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean), or null when it is missing. */
    public static final Method a = find();

    private af() {
    }

    private static Method find() {
        try {
            return ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable e) {
            return null;
        }
    }
}
