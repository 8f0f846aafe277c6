/*
 * Binder proxy that turns each event handler call into a Parcel sent to the remote object under a
 * numbered transaction code.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends RemoteServiceProxy2 implements EventHandler {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 3);
    }

    @Override
    public final void onEvent(long timestampMillis, Bundle bundle, String origin, String eventName) {
        // Fields are written as origin, event name, bundle, then timestamp, not in parameter
        // order; the receiving side must read them the same way.
        Parcel newRequest = newRequest();
        newRequest.writeString(origin);
        newRequest.writeString(eventName);
        BundleUtil.writeParcelable(newRequest, bundle);
        newRequest.writeLong(timestampMillis);
        transactVoid(newRequest, 1);
    }

    @Override
    public final int getVersion() {
        Parcel transactForResult = transactForResult(newRequest(), 2);
        int readInt = transactForResult.readInt();
        // The reply is read before it is recycled back to the pool.
        transactForResult.recycle();
        return readInt;
    }
}
