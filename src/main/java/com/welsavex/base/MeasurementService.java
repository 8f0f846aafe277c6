/*
 * Lists the requests a measurement host can send to the service, such as logging events, setting
 * user properties and uploading batches.
 */
package com.welsavex.base;

import android.os.Bundle;

/**
 * The measurement service the host talks to; each call is one request to it.
 */
public interface MeasurementService {
    void setConditionalUserProperty(Bundle property, long timestamp);

    void retrieveAndUploadBatches(BatchUploadCallbackWrapper callback);

    /**
     * level and message describe the health entry, and the three wrapped objects travel with it.
     */
    void logHealthData(int level, String message, WrappedObject first, WrappedObject second, WrappedObject third);

    void registerOnMeasurementEventListener(MeasurementEventRelay listener);

    /** Sends the user properties of origin (those named name, or all) to receiver. */
    void getUserProperties(String name, String origin, boolean includeInternal, zzdm receiver);

    void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean mustLogEvent, long timestamp);
}
