/*
 * Callback with notifications for a Disposable value, completion and errors.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ResultCallback3 {
    void onComplete();

    void onError(Throwable th);

    void onValue(Disposable handle);
}
