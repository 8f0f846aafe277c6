/*
 * Observes the save of an update: each value stores the digest as the cache's state, and errors
 * are only logged.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/** After a saved update, keeps its digest in the cache, so the same data is not saved again. */
public final class Md5Recorder implements Subscriber2 {
    public final ParcelCache cache;
    public final String dataMd5;

    public Md5Recorder(ParcelCache cache, String dataMd5) {
        this.cache = cache;
        this.dataMd5 = dataMd5;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        // Every value writes the same digest, so repeated values leave the state unchanged.
        cache.state = dataMd5;
    }

    @Override
    public void onError(Throwable t) {
        Logger2.logError(t);
    }
}
