/*
 * Builds a static list at class load holding one UncaughtExceptionDispatcher, passing its iterator
 * through sequence adapters; any error while creating the dispatcher becomes a
 * ServiceConfigurationError.
 */
package com.welsavex.base;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {

    public static final Collection services;

    static {
        Iterator itr;
        try {
            itr = Arrays.asList(new UncaughtExceptionDispatcher()).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        Intrinsics.checkNotNullParameter(itr, "<this>");
        IteratorSequence adapter = new IteratorSequence(2, itr);
        services = (Collection) SequenceUtils.toList(new OnceSequence(adapter));
    }

}
