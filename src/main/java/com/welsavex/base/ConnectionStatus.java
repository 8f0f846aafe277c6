/*
 * Immutable wrapper of one status code.
 */
package com.welsavex.base;

/** The result of a connection attempt to a Play services service: 0 is success. */
public final class ConnectionStatus {
    public final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        // Any other code, negative ones included, counts as a failure.
        return statusCode == 0;
    }

    @Override
    public String toString() {
        return "ConnectionStatus{statusCode=" + statusCode + "}";
    }
}
