package com.welsavex.base;

/** A request to delete measurement registrations, handed to MeasurementRequests.deleteRegistrations. */
public final class DeletionRequest {
}
