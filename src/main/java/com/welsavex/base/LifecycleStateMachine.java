package com.welsavex.base;

public final class LifecycleStateMachine {

    public LifecycleState state;

    public StateChangeObserver observer;

    public final void handleLifecycleEvent(LifecycleHost owner, LifecycleEvent lifecycleEvent) {
        LifecycleState targetState = lifecycleEvent.getTargetState();
        LifecycleState state1 = this.state;
        Intrinsics.checkNotNullParameter(state1, "state1");
        this.state = targetState != null && targetState.compareTo(state1) < 0 ? targetState : state1;
        this.observer.onStateChanged(owner, lifecycleEvent);
        this.state = targetState;
    }
}
