/*
 * A TaskScheduler bound to RxJava's io scheduler, whose thread pool grows on demand.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** The growing pool for blocking work (database, files, network). */
public final class IoScheduler extends TaskScheduler {
    public IoScheduler() {
        super(Schedulers.io());
    }
}
