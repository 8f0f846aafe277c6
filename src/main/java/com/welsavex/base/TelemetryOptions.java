/*
 * Carries one optional api name for the telemetry client's requests.
 */
package com.welsavex.base;

/** Options of the telemetry client: the api name sent with the request, or null. */
public final class TelemetryOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
