/*
 * Adapts RxJava's computation scheduler to TaskScheduler; every instance shares RxJava's one
 * computation pool.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** The shared pool for CPU-bound work. */
public final class ComputationScheduler extends TaskScheduler {
    public ComputationScheduler() {
        super(Schedulers.computation());
    }
}
