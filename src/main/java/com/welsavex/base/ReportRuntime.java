/*
 * Process-wide singleton, created eagerly with the class, whose WorkScheduler records each
 * scheduled upload context in a list instead of sending it.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.List;

/** The report runtime: one workScheduler that takes upload requests. No backend is served, so uploads are kept in a list. */
public final class ReportRuntime {
    private static final ReportRuntime INSTANCE = new ReportRuntime();

    public final WorkScheduler workScheduler = new WorkScheduler();

    public static ReportRuntime getInstance() {
        return INSTANCE;
    }

    public static final class WorkScheduler {
        /**
         * Written under the scheduler's monitor through the synchronized schedule, so any other
         * access to the list must lock the scheduler too.
         */
        public final List<EventPayload> scheduled = new ArrayList<>();

        /** Schedules an upload of the events of the given backend and priority; attempt counts from 1. */
        public synchronized void schedule(EventPayload context, int attempt) {
            // Each call appends one entry, and duplicates are kept.
            scheduled.add(context);
        }
    }
}
