/*
 * Base for work that takes turns on a SerialQueue; subclasses put their step in runQueued, which
 * runs when the queue reaches them.
 */
package com.welsavex.base;

/**
 * Owns a serial queue; DispatchRunnable2 (kinds outside 0..27) hands runQueued to the queue, so the
 * owner's work runs in the queue's order.
 */
public abstract class QueueOwner {
    public SerialQueue queue;

    /** The work done each time the owner's turn comes in the queue. */
    public abstract void runQueued();
}
