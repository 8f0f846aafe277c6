package com.welsavex.base;

import java.util.Objects;

/**
 * Holds the computation and io defaults. Any failure while reading a default is rethrown, which
 * fails initialization of this class.
 */
public abstract class SchedulerHolder {

    public static final ComputationScheduler computation;

    public static final IoScheduler io;

    static {
        try {
            // The single and new-thread defaults are checked but not stored. Touching them forces
            // their holders to initialize here.
            Objects.requireNonNull(SingleSchedulerHolder.DEFAULT, "Scheduler Supplier result can't be null");
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
        ComputationScheduler computationScheduler;
        try {
            computationScheduler = ComputationSchedulerHolder.DEFAULT;
            Objects.requireNonNull(computationScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
        computation = computationScheduler;
        IoScheduler ioScheduler;
        try {
            ioScheduler = IoSchedulerHolder.DEFAULT;
            Objects.requireNonNull(ioScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
        io = ioScheduler;
        int trampoline = TrampolineHolder.value;
        try {
            Objects.requireNonNull(NewThreadSchedulerHolder.DEFAULT, "Scheduler Supplier result can't be null");
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }
}
