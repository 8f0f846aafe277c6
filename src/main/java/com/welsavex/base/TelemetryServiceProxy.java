/*
 * Holds the binder that remote telemetry calls are sent through, the descriptor that heads each
 * request, and a kind value. asBinder returns that same binder.
 */
package com.welsavex.base;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Caller side of the remote client telemetry service: the binder calls go to, and the interface
 * descriptor written at the head of every request parcel.
 */
public final class TelemetryServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int kind;

    public TelemetryServiceProxy(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
