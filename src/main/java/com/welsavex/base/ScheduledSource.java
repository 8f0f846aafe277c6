package com.welsavex.base;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class ScheduledSource {
    /**
     * Unlike subscribeOn and observeOn, the scheduler here is not checked for null.
     */
    public static DelayedSource timer(long j, TimeUnit timeUnit, Disposable2 scheduler) {
        Objects.requireNonNull(timeUnit, "unit is null");
        return new DelayedSource(j, timeUnit, scheduler);
    }

    public final SchedulingSource subscribeOn(Disposable2 scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Same class as observeOn, told apart by the final argument: 0 here, 1 there.
        return new SchedulingSource(this, scheduler, 0);
    }

    // NullPointerExceptions pass through unchanged; any other throwable is rethrown wrapped.
    public final void subscribe(ResultCallback3 observer) {
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            // The original throwable is passed through as the cause of the wrapped one.
            throw HashUtil.wrapThrowable(th, th, "Actually not, but can't pass out an exception otherwise...", th);
        }
    }

    public abstract void subscribeActual(ResultCallback3 observer);

    public final SchedulingSource observeOn(Disposable2 scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SchedulingSource(this, scheduler, 1);
    }
}
