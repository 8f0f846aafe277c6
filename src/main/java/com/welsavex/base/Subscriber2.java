package com.welsavex.base;

public interface Subscriber2 {
    void onSubscribe(Disposable d);

    void onNext(Object t);

    void onError(Throwable t);
}
