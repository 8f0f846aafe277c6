package com.welsavex.base;

/** Holder of the one app event bus. */
public final class AppEvents {
    public static final AppEvents INSTANCE = new AppEvents();

    public final EventStream events = new EventStream();

    private AppEvents() {
    }

    public static AppEvents getInstance() {
        return INSTANCE;
    }
}
