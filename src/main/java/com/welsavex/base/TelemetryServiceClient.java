/*
 * Client for the Google Play services client telemetry service, built on GmsServiceClient. It
 * supplies the base with the service descriptor, the start action, the required features, a
 * minimum version and the extra request arguments. A returned binder is used directly when it
 * already holds a local TelemetryServiceProxy; otherwise it is wrapped in a new
 * TelemetryServiceProxy for the same descriptor.
 */
package com.welsavex.base;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends GmsServiceClient {
    public final TelemetryOptions clientOptions;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryOptions options, ConnectionListener connectionListener, ConnectionListener failedListener) {
        super(context, looper, 270, clientSettings, connectionListener, failedListener);
        this.clientOptions = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryOptions options = this.clientOptions;
        Bundle bundle = new Bundle();
        String api = options.api;
        // The options' api string is added under "api" only when it is set; with no api, the
        // bundle goes out empty.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final GmsFeature[] getRequiredFeatures() {
        return FeatureConstants.telemetryFeatures;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            // A null binder yields null rather than a proxy.
            return null;
        }
        // queryLocalInterface finds a local implementation only when the service lives in this
        // process; reusing it skips the proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        // Otherwise calls go through a new proxy over the remote binder.
        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
