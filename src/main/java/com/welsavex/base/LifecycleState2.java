/*
 * A mutable record of one lifecycle slot: an index, an owner, current and next states, and four
 * counters. The two-argument constructor starts both states at RESUMED; the empty constructor
 * leaves every field at its default.
 */
package com.welsavex.base;

import androidx.lifecycle.Lifecycle;

public final class LifecycleState2 {

    public int index;

    public ActivityRef owner;

    public Lifecycle.State state;

    public Lifecycle.State nextState;

    public int stopCount;

    public int startCount;

    public int destroyCount;

    public int pendingCount;

    public LifecycleState2(int index, ActivityRef owner) {
        this.index = index;
        this.owner = owner;
        nextState = state = Lifecycle.State.RESUMED;
    }

    public LifecycleState2() {
    }

}
