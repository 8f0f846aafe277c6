/*
 * Pairs the event database with a clock; both are fixed at construction and read through public
 * final fields.
 */
package com.welsavex.base;

/** Uploads the stored events; store is the EventDatabase they are kept in. */
public final class EventUploader {
    public final EventDatabase store;
    public final EventClock clock;

    public EventUploader(EventDatabase store, EventClock clock) {
        this.store = store;
        this.clock = clock;
    }
}
