/*
 * Immutable value pairing an untyped payload with the priority that ReportTransport uses to build
 * the upload context.
 */
package com.welsavex.base;

/** One report payload to send, with its priority. */
public final class ReportEvent {
    public final Object payload;
    public final EventPriority priority;

    public ReportEvent(Object payload, EventPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
