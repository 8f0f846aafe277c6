/*
 * Immutable pair of values; the constructor checks neither, so it accepts any int priority and a
 * null policy.
 */
package com.welsavex.base;

import android.os.StrictMode;

/** Thread priority and optional thread policy set before a runnable runs (SwitchRunnable id 7). */
public final class PriorityTask {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public PriorityTask(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
