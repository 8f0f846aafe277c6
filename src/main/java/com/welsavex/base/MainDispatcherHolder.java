/*
 * Builds, once when the class is initialized, the coroutine dispatcher that runs work on the
 * Android main thread. The static block takes the first DispatcherFactory from a one-element list
 * and fails if there is none or if the main looper is missing. It then wraps a Handler for the
 * main looper in a HandlerDispatcher. An exception thrown here surfaces as
 * ExceptionInInitializerError on first use of the class, and later uses get NoClassDefFoundError.
 */
package com.welsavex.base;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherHolder {
    public static final HandlerDispatcher mainDispatcher;

    static {
        int systemPropertyInt = Cpu.CPU_COUNT;
        String systemProp = null;
        try {
            systemProp = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }

        if (systemProp != null) {
            Boolean.parseBoolean(systemProp);
        }
        Iterator factories;
        try {
            factories = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Intrinsics.checkNotNullParameter(factories, "<this>");
        // The iterator is drained into a list through a one-shot sequence, so its elements can be
        // examined with a fresh iterator.
        Iterable iterable = (Iterable) SequenceUtils.toList(new OnceSequence(new IteratorSequence(2, factories)));
        Iterator it = iterable.iterator();
        DispatcherFactory mainFactory = null;
        if (it.hasNext()) {
            DispatcherFactory firstElement = (DispatcherFactory) it.next();
            if (it.hasNext()) {
                firstElement.getClass();
                while (it.hasNext()) {
                    ((DispatcherFactory) it.next()).getClass();
                }
            }
            mainFactory = firstElement;
        }
        if (mainFactory == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        mainDispatcher = new HandlerDispatcher(Handlers.forLooper(mainLooper), false);
    }

    /** The main dispatcher, under the type the delay selection reads it as. */
    public static final MainDispatcher instance = mainDispatcher;
}
