/*
 * Carries one connection result for a Play services client and, when run, routes it to the
 * subclass hooks.
 */
package com.welsavex.base;

import android.os.Bundle;

/**
 * The answer of a service to a client's connection: status 0 is handled by handleSuccess, and a
 * failed success or any other status reaches handleFailure.
 */
public abstract class ClientCallbackTask implements Runnable {
    public final GmsClientBase clientBase;
    public final int statusCode;
    public final Bundle params;

    public ClientCallbackTask(GmsClientBase client, int statusCode, Bundle params) {
        this.clientBase = client;
        this.statusCode = statusCode;
        this.params = params;
    }

    public abstract void handleFailure(ConnectionStatus status);

    public abstract boolean handleSuccess();

    @Override
    public void run() {
        // On status 0, handleSuccess decides whether the connection is usable; returning true ends
        // the task with the client state left as it is.
        if (statusCode == 0) {
            if (!handleSuccess()) {
                // The client state moves to 1 before handleFailure runs, the same as on the
                // non-zero path below.
                GmsClientBase.replaceState(clientBase, clientBase.state, 1, null);
                // 8: an internal error, the service did not give a usable interface.
                handleFailure(new ConnectionStatus(8));
            }
            return;
        }
        // Any non-zero status is passed on unchanged inside the ConnectionStatus.
        GmsClientBase.replaceState(clientBase, clientBase.state, 1, null);
        handleFailure(new ConnectionStatus(statusCode));
    }
}
