/*
 * A concrete MeasurementRequests subclass that only forwards an Android MeasurementManager to its
 * superclass.
 */
package com.welsavex.base;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementAdapter extends MeasurementRequests {
    public MeasurementAdapter(MeasurementManager measurementManager) {
        super(measurementManager);
    }
}
