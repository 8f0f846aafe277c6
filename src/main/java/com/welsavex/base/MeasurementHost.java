package com.welsavex.base;

/**
 * Runs measurement tasks against service, which is null until the service is connected.
 */
public class MeasurementHost {
    public MeasurementService service;
}
