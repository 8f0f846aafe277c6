package com.welsavex.base;

/** A request to register web sources, handed to MeasurementRequests.registerWebSource. */
public final class WebSourceRequest {
}
