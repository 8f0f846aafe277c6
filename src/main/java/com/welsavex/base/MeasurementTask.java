/*
 * Queues one of two measurement calls against the host's MeasurementService, chosen by which
 * constructor was used. The zzdm constructor sets kind 0 and later requests user properties, while
 * the Bundle constructor sets kind 1 and later logs an event. payload holds the zzdm or the
 * Bundle, so its cast in execute and cancel matches kind. The service is read from host only when
 * execute runs, and it must not be null then.
 */
package com.welsavex.base;

import android.os.Bundle;

import com.welsavex.base.zzdm;

public final class MeasurementTask extends TaskBase {
    public final int kind;
    public final String name;
    public final String origin;
    public final Object payload;
    public final boolean flag;
    public final MeasurementHost host;

    public MeasurementTask(MeasurementHost measurementHost, String str, String str2, Bundle bundle, boolean z) {
        super(measurementHost, true);
        this.kind = 1;
        this.name = str;
        this.origin = str2;
        this.payload = bundle;
        this.flag = z;
        this.host = measurementHost;
    }

    public MeasurementTask(MeasurementHost measurementHost, String str, String str2, boolean z, zzdm zzdm) {
        super(measurementHost, true);
        this.kind = 0;
        this.name = str;
        this.origin = str2;
        this.flag = z;
        this.payload = zzdm;
        this.host = measurementHost;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                String str = this.name;
                String str2 = this.origin;
                MeasurementService measurementService = this.host.service;
                Intrinsics.checkNotNull(measurementService);
                measurementService.getUserProperties(str, str2, this.flag, (zzdm) this.payload);
                break;
            default:
                // Kind 1 passes the timestamp inherited from TaskBase as the event time.
                long timestamp = this.timestamp;
                Bundle bundle = (Bundle) this.payload;
                MeasurementService measurementService2 = this.host.service;
                Intrinsics.checkNotNull(measurementService2);
                measurementService2.logEvent(this.name, this.origin, bundle, this.flag, true, timestamp);
                break;
        }
    }

    @Override
    public void cancel() {
        // Only kind 0 has cleanup, in which its zzdm receives n(null); kind 1 does nothing.
        switch (this.kind) {
            case 0:
                ((zzdm) this.payload).n(null);
                break;
            default:
                break;
        }
    }
}
