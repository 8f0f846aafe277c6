package com.welsavex.base;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends;
    public final HistoryBinding factoryLoader;
    public final BackendContextFactory contextFactory;

    public BackendRegistry(Context context, BackendContextFactory contextFactory) {
        HistoryBinding loader = new HistoryBinding(15, context);
        this.backends = new HashMap();
        this.factoryLoader = loader;
        this.contextFactory = contextFactory;
    }

    public final synchronized TransportBackend get(String name) {
        if (this.backends.containsKey(name)) {
            return (TransportBackend) this.backends.get(name);
        }
        CctBackendFactory factory = this.factoryLoader.resolveBackendFactory(name);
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
