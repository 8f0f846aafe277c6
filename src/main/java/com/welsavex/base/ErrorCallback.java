/*
 * Receives the exception raised when an operation fails.
 */
package com.welsavex.base;

public interface ErrorCallback {
    void onError(Exception e);
}
