/*
 * Builds one ComputationScheduler and one IoScheduler when the class is first initialized and
 * publishes them as static finals. RxJava's own schedulers are checked in the same block, and the
 * order of these steps is the order they are created.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public abstract class SchedulerHolder {

    public static final ComputationScheduler computationScheduler;

    public static final IoScheduler io;

    static {
        try {
            // The single, trampoline and new-thread defaults are checked but not stored. Touching
            // them makes RxJava create them here.
            Objects.requireNonNull(Schedulers.single(), "Scheduler Supplier result can't be null");
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
        ComputationScheduler computation;
        try {
            computation = new ComputationScheduler();
            Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
        // An exception escaping this static block fails class initialization, so later uses of
        // SchedulerHolder throw NoClassDefFoundError instead of seeing a null field.
        computationScheduler = computation;
        IoScheduler ioScheduler;
        try {
            ioScheduler = new IoScheduler();
            Objects.requireNonNull(ioScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
        io = ioScheduler;
        // This check sits outside any try, so a failure here escapes without passing through
        // wrapOrThrow.
        Objects.requireNonNull(Schedulers.trampoline(), "Scheduler Supplier result can't be null");
        try {
            Objects.requireNonNull(Schedulers.newThread(), "Scheduler Supplier result can't be null");
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }
}
