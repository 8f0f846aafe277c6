/*
 * Contract for a cancellable background call that reports to an ObserverSubscription.
 */
package com.welsavex.base;

/**
 * A call that can be sent once in the background: enqueue sends it and reports to the
 * subscription, clone makes a fresh, unsent copy.
 */
public interface Observable extends Observer, Cloneable {
    Observer clone();

    void enqueue(ObserverSubscription subscription);
}
