/*
 * Base for Play services clients. It stores what the constructor receives and leaves the service
 * details to subclasses through abstract methods. service starts as null. onServiceConnected turns
 * a binder into the service through createServiceInterface, and t returns it from then on,
 * throwing while it is still null. onServiceConnected must therefore run before any call to t.
 */
package com.welsavex.base;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Base of the clients of Google Play services (which are not installed here): a subclass names the
 * service; the service interface exists once a binder was handed to onServiceConnected.
 */
public abstract class GmsServiceClient implements RemoteClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings clientSettings;
    public final ConnectionListener connectionListener;
    public final ConnectionListener failedListener;
    /**
     * Null until a connection; set by onServiceConnected here and by GmsClientBase.replaceState,
     * which can store any value, null included.
     */
    public IInterface service;

    public GmsServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
                            ConnectionListener connectionListener, ConnectionListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionListener = connectionListener;
        this.failedListener = failedListener;
    }

    public abstract int getMinApkVersion();

    public abstract Bundle getGetServiceRequestExtraArgs();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesClientTelemetry();

    public abstract GmsFeature[] getRequiredFeatures();

    public abstract IInterface createServiceInterface(IBinder iBinder);

    public void onServiceConnected(IBinder binder) {
        // The binder is not checked here; whatever createServiceInterface returns becomes service,
        // and a null result leaves t throwing.
        service = createServiceInterface(binder);
    }

    /** The connected service interface. */
    public IInterface t() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
