package com.welsavex.base;

/** Where the components of a MeasurementHost post their events. */
public class EventHub {
}
