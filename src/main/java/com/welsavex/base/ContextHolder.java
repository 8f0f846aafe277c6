/*
 * Holds a single host object whose type depends on the constructor: a bounded ArrayDeque pool, a
 * LinkedHashMap, a Context or a MeasurementHost. The component getters, flush, createProxy and
 * recycle each cast host to one specific type, so each works only on an instance built with a
 * matching host. Subclasses supply the typed put and get accessors, which are keyed by an object
 * and an offset.
 */
package com.welsavex.base;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;

public abstract class ContextHolder implements LoaderFactory, MeasurementComponent {
    public final Object host;

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putByte(Object obj, long j, byte b);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    public abstract double getDouble(long offset, Object obj);

    public abstract float getFloat(long offset, Object obj);

    public abstract boolean getBoolean(long offset, Object obj);

    /**
     * Any i other than 2 gets an ArrayDeque with initial capacity 20, the same cap that recycle
     * enforces; i equal to 2 gets a LinkedHashMap.
     */
    public ContextHolder(int i) {
        if (i != 2) {
            char[] chars = CharTables.CHARS;
            this.host = new ArrayDeque(20);
        } else {
            this.host = new LinkedHashMap();
        }
    }

    public ContextHolder(Object obj) {
        this.host = obj;
    }

    /**
     * Both arguments must be non-null, but only the context is kept; lifecycleOwner is checked and
     * then dropped.
     */
    public ContextHolder(Context context, LifecycleHost lifecycleOwner) {
        ParamChecks.checkNotNullParam(context, "context");
        ParamChecks.checkNotNullParam(lifecycleOwner, "lifecycleOwner");
        this.host = context;
    }

    public ContextHolder(MeasurementHost measurementHost) {
        CompatUtils.checkNotNull(measurementHost);
        this.host = measurementHost;
    }

    /**
     * getConfig and getScheduler guard their field with checkInitialized, and getDatabase,
     * getEngine and flush use checkActive. The context, clock and event-hub getters return their
     * field without any check.
     */
    public PrefsOwner getConfig() {
        MeasurementHost.checkInitialized(((MeasurementHost) this.host).prefs);
        return ((MeasurementHost) this.host).prefs;
    }

    @Override
    public Context getAppContext() {
        return ((MeasurementHost) this.host).context;
    }

    @Override
    public TimeSource getClock() {
        return ((MeasurementHost) this.host).clock;
    }

    @Override
    public EventLog getDatabase() {
        MeasurementHost.checkActive(((MeasurementHost) this.host).log);
        return ((MeasurementHost) this.host).log;
    }

    @Override
    public WorkerThread getEngine() {
        MeasurementHost.checkActive(((MeasurementHost) this.host).worker);
        return ((MeasurementHost) this.host).worker;
    }

    public EventUtils getScheduler() {
        MeasurementHost.checkInitialized(((MeasurementHost) this.host).utils);
        return ((MeasurementHost) this.host).utils;
    }

    @Override
    public EventHub getEventBus() {
        return ((MeasurementHost) this.host).eventHub;
    }

    @Override
    public DataLoader createProxy(LoaderRegistry loaderRegistry) {
        // loaderRegistry is ignored; the returned loader wraps host itself as a LoaderSource.
        return new TypedLoader(2, (LoaderSource) this.host);
    }

    /**
     * Writes nothing: it only runs checkActive on the worker and then checkOnWorker.
     */
    public void flush() {
        MeasurementHost.checkActive(((MeasurementHost) this.host).worker);
        ((MeasurementHost) this.host).worker.checkOnWorker();
    }

    public void recycle(PooledObject poolable) {
        // Once the deque holds 20 items, further objects are dropped instead of pooled.
        if (((ArrayDeque) this.host).size() < 20) {
            ((ArrayDeque) this.host).offer(poolable);
        }
    }
}
