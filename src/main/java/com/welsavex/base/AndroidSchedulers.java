/*
 * Wraps RxJava's Android main-thread scheduler in one TaskScheduler at class load, and every
 * mainThread call returns that same instance.
 */
package com.welsavex.base;

/** The scheduler that runs tasks on the Android main thread. */
public final class AndroidSchedulers {
    private static final TaskScheduler MAIN_THREAD =
            new TaskScheduler(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

    private AndroidSchedulers() {
    }

    public static TaskScheduler mainThread() {
        return MAIN_THREAD;
    }
}
