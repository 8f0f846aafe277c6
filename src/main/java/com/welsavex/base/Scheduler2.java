/*
 * A single-method interface that schedules an AdapterWrapper and returns a ScheduledFuture.
 */
package com.welsavex.base;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler2 {
    ScheduledFuture schedule(AdapterWrapper adapterWrapper);
}
