/*
 * Callback interface for sources that end in a value, an error or an empty completion.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observes a source that ends with one value (onSuccess), an error, or completion without a value.
 */
public interface CompletionObserver {
    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable e);

    void onComplete();

    /** An item of a stream; a single-value observer takes it as its value. */
    default void onNext(Object value) {
        // Each item calls onSuccess, so a source emitting several items reaches onSuccess several
        // times.
        onSuccess(value);
    }
}
