/*
 * main forwards to AndroidSchedulers.mainThread. The private constructor stops instantiation.
 */
package com.welsavex.base;

/** Another name for AndroidSchedulers: the main-thread scheduler. */
public final class UiSchedulers {
    private UiSchedulers() {
    }

    public static TaskScheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
