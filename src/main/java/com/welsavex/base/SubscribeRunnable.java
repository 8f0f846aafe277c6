/*
 * Subscribes parent to source on whatever thread runs it, so handing this task to a scheduler
 * moves the subscription onto that scheduler's thread.
 */
package com.welsavex.base;

/** The task a scheduler runs to subscribe the parent observer to the source. */
public final class SubscribeRunnable implements Runnable {
    public final UpstreamObserver parent;
    public final int kind;
    public final Observable2 source;

    public SubscribeRunnable(UpstreamObserver parent, int kind, Observable2 source) {
        this.parent = parent;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        source.subscribe(parent);
    }
}
