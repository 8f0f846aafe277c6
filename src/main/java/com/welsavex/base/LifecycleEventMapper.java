package com.welsavex.base;

public final class LifecycleEventMapper {
    /**
     * Returns the event that leaves the given state downward, e.g. RESUMED gives ON_PAUSE. Any
     * other state returns null.
     */
    public static LifecycleEvent downEventFrom(LifecycleState lifecycleState) {
        Intrinsics.checkNotNullParameter(lifecycleState, "state");
        if (lifecycleState == LifecycleState.CREATED) {
            return LifecycleEvent.ON_DESTROY;
        }
        if (lifecycleState == LifecycleState.STARTED) {
            return LifecycleEvent.ON_STOP;
        }
        if (lifecycleState != LifecycleState.RESUMED) {
            return null;
        }
        return LifecycleEvent.ON_PAUSE;
    }

    /**
     * Returns the event that leaves the given state upward, e.g. STARTED gives ON_RESUME. RESUMED
     * and any other state return null.
     */
    public static LifecycleEvent upEventFrom(LifecycleState lifecycleState) {
        Intrinsics.checkNotNullParameter(lifecycleState, "state");
        if (lifecycleState == LifecycleState.CREATED) {
            return LifecycleEvent.ON_START;
        }
        if (lifecycleState == LifecycleState.STARTED) {
            return LifecycleEvent.ON_RESUME;
        }
        if (lifecycleState != LifecycleState.INITIALIZED) {
            return null;
        }
        return LifecycleEvent.ON_CREATE;
    }

    /**
     * Returns the event that arrives at the given state, e.g. CREATED is reached by ON_CREATE.
     * Other states return null.
     */
    public static LifecycleEvent upEventTo(LifecycleState lifecycleState) {
        Intrinsics.checkNotNullParameter(lifecycleState, "state");
        if (lifecycleState == LifecycleState.CREATED) {
            return LifecycleEvent.ON_CREATE;
        }
        if (lifecycleState == LifecycleState.STARTED) {
            return LifecycleEvent.ON_START;
        }
        if (lifecycleState != LifecycleState.RESUMED) {
            return null;
        }
        return LifecycleEvent.ON_RESUME;
    }
}
