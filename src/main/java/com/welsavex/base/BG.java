/*
 * m is enqueue under a short name: the call runs asynchronously and m returns at once.
 */
package com.welsavex.base;

import retrofit2.Call;
import retrofit2.Callback;

/** A Retrofit call; m starts it and reports to callback. */
public interface BG extends Call {
    default void m(Callback callback) {
        enqueue(callback);
    }
}
