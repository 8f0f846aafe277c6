package com.welsavex.base;

/** Rate settings of the report queue (ReportSender). */
public final class ReportSettings {
    /** Queue capacity (reports). */
    public final double d;
    /** Refill rate. */
    public final double e;
    /** Refill interval in seconds; must be positive. */
    public final long f;

    public ReportSettings(double d, double e, long f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
