package com.welsavex.base;

/**
 * Both a source and an observer: what it receives through the Emitter methods it passes to the
 * observers subscribed through subscribeActual.
 */
public abstract class Subject2 implements Emitter {
    /** Adds the observer; it gets onSubscribe first, then this subject's items. */
    public abstract void subscribeActual(Emitter observer);
}
