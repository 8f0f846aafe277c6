/*
 * Singleton that records when, and how many times, the main screen was created.
 */
package com.welsavex.base;

/**
 * App start milestones.
 */
public final class AppStartup {
    public static final AppStartup INSTANCE = new AppStartup();

    /** Time (ms) the main screen was last created; 0 before that. */
    public long mainCreatedAt;
    public int mainCreatedCount;

    private AppStartup() {
    }

    /**
     * Each call stamps the wall-clock time and counts up, so the second call logs main created:
     * count = 2.
     */
    public final void onMainCreated() {
        mainCreatedAt = System.currentTimeMillis();
        mainCreatedCount++;
        AppLogger.INSTANCE.log("main created: count = " + mainCreatedCount);
    }
}
