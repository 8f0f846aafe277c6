package com.welsavex.base;

/** A request to register a web trigger, handed to MeasurementRequests.registerWebTrigger. */
public final class TriggerRequest {
}
