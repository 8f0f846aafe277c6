package com.welsavex.base;

/** The data-collection state sent with a session: per product whether collection is on, and the sampling rate. */
public final class SessionData {
    public final Object performance;
    public final Object crashlytics;
    public final double sessionSamplingRate;

    public SessionData(Object performance, Object crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionData)) return false;
        SessionData other = (SessionData) o;
        return java.util.Objects.equals(performance, other.performance)
                && java.util.Objects.equals(crashlytics, other.crashlytics)
                && Double.compare(sessionSamplingRate, other.sessionSamplingRate) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(performance, crashlytics, sessionSamplingRate);
    }

    @Override
    public String toString() {
        return "DataCollectionStatus(performance=" + performance + ", crashlytics=" + crashlytics
                + ", sessionSamplingRate=" + sessionSamplingRate + ")";
    }
}
