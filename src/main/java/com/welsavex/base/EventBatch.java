/*
 * Wraps a caller-supplied raw ArrayList, stored as given and not copied, so adds from either side
 * are seen by both.
 */
package com.welsavex.base;

import java.util.ArrayList;

/** Collects the events produced while one StateEvent is handled. */
public final class EventBatch {
    public final ArrayList events;

    public EventBatch(ArrayList events) {
        this.events = events;
    }
}
