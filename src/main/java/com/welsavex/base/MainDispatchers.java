/*
 * Picks once, when the class loads, the DelaySupport stored in defaultDelay, using the
 * kotlinx.coroutines.main.delay system property to choose between the default dispatcher and the
 * main dispatcher.
 */
package com.welsavex.base;

public abstract class MainDispatchers {
    public static final DelaySupport defaultDelay;

    static {
        int i = Cpu.processorCount;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        DelaySupport delaySupport;
        // Boolean.parseBoolean is true only for "true" in any letter case, so an absent, empty or
        // other value such as "yes" keeps the default dispatcher.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            delaySupport = DefaultDispatchers.instance;
        } else {
            kotlinx.coroutines.Dispatchers registry = kotlinx.coroutines.Dispatchers.INSTANCE;
            MainDispatcher mainDispatcher = MainDispatcherHolder.instance;
            delaySupport = mainDispatcher;
            MainDispatcher delegate = mainDispatcher.delegate;
            // If the main dispatcher holder has no instance, the default dispatcher is used
            // instead.
            if (delaySupport == null) {
                delaySupport = DefaultDispatchers.instance;
            }
        }

        defaultDelay = delaySupport;
    }
}
