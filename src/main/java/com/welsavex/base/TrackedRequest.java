/*
 * One method, clear, which implementations use to release what the request holds.
 */
package com.welsavex.base;

/** A request kept by a request tracker (ParcelCache kind 3); clear releases its resources. */
public interface TrackedRequest {
    void clear();
}
