package com.welsavex.base;

public final class LifecycleState2 {

    public int index;

    public ActivityRef owner;

    public LifecycleState state;

    public LifecycleState nextState;

    public int stopCount;

    public int startCount;

    public int destroyCount;

    public int pendingCount;

    public LifecycleState2(int index, ActivityRef owner) {
        this.index = index;
        this.owner = owner;
        // Current and next state both start as RESUMED. The no-argument constructor leaves them
        // null.
        nextState = state = LifecycleState.RESUMED;
    }

    public LifecycleState2() {
    }

}
