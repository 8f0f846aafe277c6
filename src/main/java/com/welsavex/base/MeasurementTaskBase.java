/*
 * Base for runnable measurement tasks, keeping their host, their creation time and whether a
 * timestamp applies.
 */
package com.welsavex.base;

/**
 * A task for a MeasurementHost; origin is the wall-clock time the task was made.
 */
public abstract class MeasurementTaskBase implements Runnable {
    public final MeasurementHost host;
    public final long origin;
    public final boolean withTimestamp;

    public MeasurementTaskBase(MeasurementHost host, boolean withTimestamp) {
        this.host = host;
        // The clock is read here, so the value reflects construction, not the moment the task
        // runs.
        this.origin = System.currentTimeMillis();
        this.withTimestamp = withTimestamp;
    }
}
