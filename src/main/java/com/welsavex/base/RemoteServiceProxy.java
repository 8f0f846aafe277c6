/*
 * Client-side proxy around an IBinder: asBinder returns it, and transactAndReadReply sends a
 * request parcel under a transaction code.
 */
package com.welsavex.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteServiceInterface, IInterface {
    public final IBinder remote;

    public RemoteServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Always recycles the request parcel; the returned reply is left to the caller.
    public final Parcel transactAndReadReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // readException throws any exception the remote side wrote into the reply, before the
            // caller reads from it.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
