/*
 * Runnable that delivers one stored timestamp to a component; kind selects whether the target
 * handles the timestamp itself or through its host.
 */
package com.welsavex.base;

public final class TaskRunnable implements Runnable {
    public final int kind;

    public final long value;

    public final Component target;

    public TaskRunnable(Component target, long value, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 0 expects a TimedComponent target. Any other kind expects a ScheduledComponent
        // whose host is a ComponentHost, and a different type throws ClassCastException.
        switch (kind) {
            case 0:
                ((TimedComponent) target).processTimestamp(this.value);
                return;
            default:
                final ScheduledComponent component = (ScheduledComponent) target;
                TimedComponent timedComponent = ((ComponentHost) component.host).timedComponent;
                // The host's timed component is initialized before the timestamp is recorded, and
                // afterwards the component's scheduledTask reference is cleared.
                ComponentHost.ensureInitialized(timedComponent);
                timedComponent.recordTimestamp(this.value);
                component.scheduledTask = null;
                return;
        }
    }
}
