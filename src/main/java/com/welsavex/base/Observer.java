/*
 * Cancellation side of a call; ObserverSubscription.dispose calls it.
 */
package com.welsavex.base;

/** A call that has not been sent; cancel stops it, and stops the reply from being delivered. */
public interface Observer {
    void cancel();
}
