/*
 * Caches transport backends by name and builds each one on first request. get returns the cached
 * backend when present. Otherwise it asks the factory loader for a factory, builds a
 * BackendContext from the context factory's application context, wall clock, uptime clock and the
 * name, then stores and returns the new backend.
 */
package com.welsavex.base;

import android.content.Context;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends;
    public final BackendFactoryLoader factoryLoader;
    public final BackendContextFactory contextFactory;

    public BackendRegistry(Context context, BackendContextFactory contextFactory) {
        BackendFactoryLoader loader = new BackendFactoryLoader(15, context);
        this.backends = new HashMap();
        this.factoryLoader = loader;
        this.contextFactory = contextFactory;
    }

    public final synchronized TransportBackend get(String name) {
        if (this.backends.containsKey(name)) {
            return (TransportBackend) this.backends.get(name);
        }
        CctBackendFactory factory = this.factoryLoader.resolveBackendFactory(name);
        // Unknown names return null and are not cached, so each later call for that name looks it
        // up again.
        if (factory == null) {
            return null;
        }
        BackendContextFactory contextFactory = this.contextFactory;
        Context context = contextFactory.applicationContext;
        TimeSource wallClock = contextFactory.wallClock;
        TimeSource uptimeClock = contextFactory.uptimeClock;
        TransportBackend backend = factory.create(new BackendContext(context, wallClock, uptimeClock, name));
        this.backends.put(name, backend);
        return backend;
    }
}
