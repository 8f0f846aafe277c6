/*
 * A SchedulerBase built on a given thread factory, with one mutable long counter k that starts at
 * 0.
 */
package com.welsavex.base;

import java.util.concurrent.ThreadFactory;

public final class Xy extends SchedulerBase {
    public long k = 0L;

    public Xy(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
