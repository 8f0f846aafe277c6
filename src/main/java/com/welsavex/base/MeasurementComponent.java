/*
 * Declares the accessors a measurement part uses to reach its host's shared services, plus a
 * factory for a loader proxy.
 */
package com.welsavex.base;

import android.content.Context;

/**
 * A part of the measurement runtime: it reaches the app context, the clock, the event log, the
 * worker and the event hub of its host, and can build a proxy loader.
 */
public interface MeasurementComponent {
    Context getAppContext();

    TimeSource getClock();

    EventLog getDatabase();

    WorkerThread getEngine();

    EventHub getEventBus();

    DataLoader createProxy(LoaderRegistry loaderRegistry);
}
