/*
 * Adapts a plain Executor to the dispatcher contract: R runs blocks, G schedules delayed blocks,
 * and close shuts the executor down. A rejected task is never dropped. The context element under
 * Ja.o is handed a CancellationException caused by the rejection, and the block moves to a
 * fallback, am.b for R and mk.r for G. Equality and hashing follow the identity of the wrapped
 * executor.
 */
package com.welsavex.base;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Xp extends Wp implements Wk {
    public final Executor k;

    public Xp(Executor executor) {
        this.k = executor;
        // The reflective method held in af.a, if present, is invoked with TRUE only on a
        // ScheduledThreadPoolExecutor.
        Method reflective = af.a;
        // best effort: a failing reflective call is ignored
        try {
            ScheduledThreadPoolExecutor pool;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                pool = (ScheduledThreadPoolExecutor) executor;
            } else {
                pool = null;
            }
            if (pool != null) {
                Method method = af.a;
                if (method != null) {
                    method.invoke(pool, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final gm G(long timeMillis, ZX block, Ig context) {
        Executor executor = this.k;
        ScheduledFuture future = null;
        ScheduledExecutorService service;
        if (executor instanceof ScheduledExecutorService) {
            service = (ScheduledExecutorService) executor;
        } else {
            service = null;
        }

        if (service != null) {
            try {
                future = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                Throwable cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                // The element found in the context under Ja.o, if any, receives the cancellation
                // before the fallback runs.
                iz job = (iz) context.z(Ja.o);
                if (job != null) {
                    ((rz) job).n(cancellation);
                }
            }
        }

        if (future != null) {
            // The ScheduledFuture is wrapped in fm and returned as the handle.
            return new fm(future);
        }
        return mk.r.G(timeMillis, block, context);
    }

    @Override
    public final void R(Ig context, Runnable block) {
        try {
            this.k.execute(block);
        } catch (RejectedExecutionException e) {
            Throwable cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(e);
            iz job = (iz) context.z(Ja.o);
            if (job != null) {
                ((rz) job).n(cancellation);
            }

            // After the rejection is reported, the block still runs through am.b, so execution is
            // not lost.
            am.b.R(context, block);
        }

    }

    @Override
    public final void close() {
        Executor executor = this.k;
        ExecutorService service;
        if (executor instanceof ExecutorService) {
            service = (ExecutorService) executor;
        } else {
            service = null;
        }

        if (service != null) {
            // Executors that are not ExecutorService are left running.
            service.shutdown();
        }

    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal only when they hold the very same executor instance, matching
        // hashCode's identity hash.
        return other instanceof Xp && ((Xp) other).k == this.k;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.k);
    }

    @Override
    public final String toString() {
        return this.k.toString();
    }
}
