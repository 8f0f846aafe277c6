/*
 * Maps Lifecycle states to the Lifecycle event that leaves a state downward, leaves it upward, or
 * arrives at it upward; each method returns null for states with no such event.
 */
package com.welsavex.base;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventMapper {
    /**
     * CREATED gives ON_DESTROY, STARTED gives ON_STOP and RESUMED gives ON_PAUSE; INITIALIZED and
     * DESTROYED give null.
     */
    public static Lifecycle.Event downEventFrom(Lifecycle.State lifecycleState) {
        Intrinsics.checkNotNullParameter(lifecycleState, "state");
        if (lifecycleState == Lifecycle.State.CREATED) {
            return Lifecycle.Event.ON_DESTROY;
        }
        if (lifecycleState == Lifecycle.State.STARTED) {
            return Lifecycle.Event.ON_STOP;
        }
        if (lifecycleState != Lifecycle.State.RESUMED) {
            return null;
        }
        return Lifecycle.Event.ON_PAUSE;
    }

    /**
     * INITIALIZED gives ON_CREATE, CREATED gives ON_START and STARTED gives ON_RESUME; RESUMED and
     * DESTROYED give null.
     */
    public static Lifecycle.Event upEventFrom(Lifecycle.State lifecycleState) {
        Intrinsics.checkNotNullParameter(lifecycleState, "state");
        if (lifecycleState == Lifecycle.State.CREATED) {
            return Lifecycle.Event.ON_START;
        }
        if (lifecycleState == Lifecycle.State.STARTED) {
            return Lifecycle.Event.ON_RESUME;
        }
        if (lifecycleState != Lifecycle.State.INITIALIZED) {
            return null;
        }
        return Lifecycle.Event.ON_CREATE;
    }

    /**
     * Returns the event that ends in the given state: CREATED comes from ON_CREATE, STARTED from
     * ON_START, RESUMED from ON_RESUME; other states give null.
     */
    public static Lifecycle.Event upEventTo(Lifecycle.State lifecycleState) {
        Intrinsics.checkNotNullParameter(lifecycleState, "state");
        if (lifecycleState == Lifecycle.State.CREATED) {
            return Lifecycle.Event.ON_CREATE;
        }
        if (lifecycleState == Lifecycle.State.STARTED) {
            return Lifecycle.Event.ON_START;
        }
        if (lifecycleState != Lifecycle.State.RESUMED) {
            return null;
        }
        return Lifecycle.Event.ON_RESUME;
    }
}
