package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Subscriber2 {
    void onSubscribe(Disposable d);

    void onNext(Object t);

    void onError(Throwable t);

    /** The end of a stream; single-value sources end with onNext alone. */
    default void onComplete() {
    }
}
