/*
 * Adds a connection state to the service client. state starts at 1, and replaceState is the only
 * transition shown: a compare-and-set done while holding the client's monitor.
 */
package com.welsavex.base;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

/**
 * A Play services client that tracks its connection state (1 disconnected, 2 connecting, 3
 * connected locally, 4 connected) and tells its listeners.
 */
public abstract class GmsClientBase extends GmsServiceClient {
    public FailureListener connectionFailedListener;
    public ConnectionStatus lastConnectionResult;
    public int state = 1;

    public GmsClientBase(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
                         ConnectionListener connectionListener, ConnectionListener failedListener) {
        super(context, looper, serviceId, clientSettings, connectionListener, failedListener);
    }

    /** Moves client from state from to state to with service; false when it was not in from. */
    public static boolean replaceState(GmsClientBase client, int from, int to, IInterface service) {
        // Locks on the client itself, so state and service change together; code that reads both
        // must synchronize on the client to get a matching pair. For example, replaceState(c, 2,
        // 4, s) succeeds only while c.state is 2, and a second identical call then returns false.
        synchronized (client) {
            if (client.state != from) {
                return false;
            }
            client.state = to;
            client.service = service;
            return true;
        }
    }
}
