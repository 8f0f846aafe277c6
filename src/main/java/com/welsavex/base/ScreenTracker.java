package com.welsavex.base;

/** Keeps the active screen; its state may only change on the measurement worker. */
public abstract class ScreenTracker {
    public String activeName;
    public ScreenEntry activeScreen;

    public abstract WorkerCheck getEngine();

    /** Sends what is queued. */
    public abstract void flushQueue();
}
