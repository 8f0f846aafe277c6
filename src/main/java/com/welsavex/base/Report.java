/*
 * Immutable pair of a report object and its session id, both fixed at construction.
 */
package com.welsavex.base;

/** A crash report and the id of the session it belongs to. */
public final class Report {
    public final Object report;
    public final String sessionId;

    public Report(Object report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }
}
