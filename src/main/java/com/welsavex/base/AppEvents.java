/*
 * Eagerly built singleton holding two separate EventStream objects; INSTANCE and getInstance
 * return the same holder.
 */
package com.welsavex.base;

/** Holder of the one app event bus. */
public final class AppEvents {
    public static final AppEvents INSTANCE = new AppEvents();

    public final EventStream events = new EventStream();
    /** The special-days refresh relay (Integer signals: 4 an event saved or deleted); apart from events, whose listeners take Booleans. */
    public final EventStream specialDays = new EventStream();

    private AppEvents() {
    }

    public static AppEvents getInstance() {
        return INSTANCE;
    }
}
