/*
 * Immutable pair of backend name and priority; toEvent returns a new instance rather than changing
 * this one.
 */
package com.welsavex.base;

/** Where events go out to: a backend name and the priority they are sent with. */
public final class EventPayload {
    public final String backendName;
    public final EventPriority priority;

    public EventPayload(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /** The same backend with another priority. */
    public EventPayload toEvent(EventPriority priority) {
        // Only the priority changes; backendName is carried over unchanged.
        return new EventPayload(backendName, priority);
    }
}
