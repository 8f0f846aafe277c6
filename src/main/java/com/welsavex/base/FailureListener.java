/*
 * A single callback, handed the status of the failed connection attempt.
 */
package com.welsavex.base;

/** Told when a Play services client fails to connect. */
public interface FailureListener {
    void onConnectionFailed(ConnectionStatus status);
}
