/*
 * Hands callers the main-thread scheduler by delegating each call to AndroidSchedulers.
 */
package com.welsavex.base;

/** Another name for AndroidSchedulers: the main-thread scheduler. */
public final class MainSchedulers {
    private MainSchedulers() {
    }

    public static TaskScheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
