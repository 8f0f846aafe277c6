/*
 * Runs one deferred call on the owner's measurement service when the task is executed. run
 * switches on type and casts data to the matching payload. Every branch asserts that owner.service
 * is set at run time, so the service must exist by then, whether or not it existed when the task
 * was created.
 */
package com.welsavex.base;

import android.os.Bundle;

import com.welsavex.base.ObjectWrapper;

/**
 * Deferred operation on the host's measurement service; the task type selects which call runs.
 */
public final class ExperimentTask extends MeasurementTaskBase {
    // Task-type discriminator selecting which deferred operation runs.
    public final int type;
    // Concrete payload whose runtime type depends on type: Bundle (0),
    // upload callback (1), Exception (2), or listener relay (default).
    public final Object data;
    /**
     * Source of the service, which is read afresh on each run.
     */
    public final MeasurementHost owner;

    public ExperimentTask(MeasurementHost owner, Object data, int type) {
        // Passes true to the base, unlike the exception constructor below.
        super(owner, true);
        this.type = type;
        this.data = data;
        this.owner = owner;
    }

    public ExperimentTask(MeasurementHost owner, Exception exception) {
        // Fixes type 2 so that run logs the exception, and passes false to the base.
        super(owner, false);
        type = 2;
        data = exception;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                MeasurementService service = owner.service;
                Intrinsics.checkNotNull(service);
                // Uses the origin inherited from the base task.
                service.setConditionalUserProperty((Bundle) data, origin);
                return;
            }
            case 1: {
                MeasurementService service = owner.service;
                Intrinsics.checkNotNull(service);
                // The raw callback is wrapped before it reaches the service.
                service.retrieveAndUploadBatches(new BatchUploadCallbackWrapper((BatchUploadCallback) data));
                return;
            }
            case 2: {
                MeasurementService service = owner.service;
                Intrinsics.checkNotNull(service);
                Exception exception = (Exception) data;
                ObjectWrapper wrapped = new ObjectWrapper(exception);
                // Only the exception carries data; the other two wrapped slots are null.
                ObjectWrapper wrappedThis = new ObjectWrapper(null);
                ObjectWrapper wrappedNull = new ObjectWrapper(null);
                service.logHealthData(5, "Error with data collection. Data lost.", wrapped, wrappedThis, wrappedNull);
                return;
            }
            default:
                MeasurementService service = owner.service;
                Intrinsics.checkNotNull(service);
                service.registerOnMeasurementEventListener((MeasurementEventRelay) data);
        }
    }
}
