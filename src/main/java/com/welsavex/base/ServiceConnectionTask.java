/*
 * Completes a client connection attempt using the binder the service returned. handleSuccess
 * checks the binder's interface descriptor against the client's, builds the service interface and
 * moves the client into state 4. handleFailure passes the status to the client's failure listener
 * when one is set.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

public final class ServiceConnectionTask extends ClientCallbackTask {
    public final GmsClientBase client;
    public final IBinder binder;

    public ServiceConnectionTask(GmsClientBase iClient, int statusCode, IBinder binder, Bundle params) {
        super(iClient, statusCode, params);
        this.client = iClient;
        this.binder = binder;
    }

    @Override
    public final void handleFailure(ConnectionStatus status) {
        FailureListener listener = this.client.connectionFailedListener;
        if (listener != null) {
            listener.onConnectionFailed(status);
        }
        System.currentTimeMillis();
    }

    @Override
    public final boolean handleSuccess() {
        IBinder binder = this.binder;
        String interfaceDescriptor;
        try {
            NullChecks.checkNotNull(binder);
            // getInterfaceDescriptor is a remote call; a RemoteException here means the service
            // side is gone and is reported as failure.
            interfaceDescriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException unused) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
        GmsClientBase client = this.client;
        if (!client.getServiceDescriptor().equals(interfaceDescriptor)) {
            Log.w("GmsClient", "service descriptor mismatch: " + client.getServiceDescriptor() + "" + interfaceDescriptor);
            return false;
        }
        IInterface service = client.createServiceInterface(binder);
        // The state moves to 4 only from state 2 or 3; from any other state the built interface is
        // not kept and false is returned.
        if (service != null && (GmsClientBase.replaceState(client, 2, 4, service) || GmsClientBase.replaceState(client, 3, 4, service))) {
            // A successful connection clears any earlier result before the listener runs.
            client.lastConnectionResult = null;
            ConnectionListener listener = client.connectionListener;
            if (listener != null) {
                listener.onConnected();
            }
            return true;
        }
        return false;
    }
}
