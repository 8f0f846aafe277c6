/*
 * Dispatches one lifecycle event to the observer, then records the event's target state.
 */
package com.welsavex.base;

import androidx.lifecycle.Lifecycle;

public final class LifecycleStateMachine {

    public Lifecycle.State state;

    public androidx.lifecycle.LifecycleEventObserver observer;

    public final void handleLifecycleEvent(androidx.lifecycle.LifecycleOwner owner, Lifecycle.Event lifecycleEvent) {
        Lifecycle.State targetState = lifecycleEvent.getTargetState();
        Lifecycle.State state1 = this.state;
        Intrinsics.checkNotNullParameter(state1, "state1");
        // During the callback the state is the lower of the old and target states, e.g. moving up
        // from CREATED to STARTED, the observer still sees CREATED.
        this.state = targetState != null && targetState.compareTo(state1) < 0 ? targetState : state1;
        this.observer.onStateChanged(owner, lifecycleEvent);
        this.state = targetState;
    }
}
