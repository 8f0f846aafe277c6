/*
 * Client side of a Binder interface. getService packs the callback binder and request into a
 * parcel and sends it to the remote object in one synchronous transaction, and asBinder exposes
 * that same remote.
 */
package com.welsavex.base;

import android.os.IBinder;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements GetServiceCallback {

    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final void getService(IBinder callbacks, BrokerRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            // A parcel is read back in write order, so the token, callback binder, the int 1 and
            // the request must stay in this sequence. readException then rethrows any exception
            // the remote wrote into the reply.
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks);
                data.writeInt(1);
                CreatorFactory2.writeParcelable(request, data, 0);
                this.remote.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
