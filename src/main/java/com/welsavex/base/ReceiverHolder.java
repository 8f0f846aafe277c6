/*
 * Singleton sentinel: the private constructor allows no other instance, so a reference can be
 * compared with NO_RECEIVER by identity.
 */
package com.welsavex.base;

/**
 * Holds the marker for a callable reference that is not bound to a receiver.
 */
public final class ReceiverHolder {
    public static final Object NO_RECEIVER = new ReceiverHolder();

    private ReceiverHolder() {
    }
}
