package com.welsavex.base;

import android.os.Bundle;

/** Logs screen changes as screen_view events. */
public interface ScreenViewTracker {
    EventParamsBuilder getScheduler();

    void recordScreenChange(ScreenEntry from, ScreenEntry to, long timestamp, boolean logEvent, Bundle params);
}
