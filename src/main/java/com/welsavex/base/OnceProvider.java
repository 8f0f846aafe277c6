/*
 * Single-slot holder that pairs a volatile value, UNSET until it is filled, with the subscriber
 * waiting for it.
 */
package com.welsavex.base;

/** Holds one payload, provided once, and the subscriber waiting for it (SwitchRunnable id 2). */
public final class OnceProvider {
    /**
     * A distinct sentinel, so a stored null still counts as provided.
     */
    public static final Object UNSET = new Object();
    public volatile Object value = UNSET;
    public Subscriber subscriber;

    public OnceProvider(Subscriber subscriber) {
        this.subscriber = subscriber;
    }
}
