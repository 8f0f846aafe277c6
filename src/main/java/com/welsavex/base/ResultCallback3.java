package com.welsavex.base;

/**
 * The callback has separate paths for a value, an error and completion.
 */
public interface ResultCallback3 {
    void onComplete();

    void onError(Throwable th);

    void onValue(CancelHandle handle);
}
