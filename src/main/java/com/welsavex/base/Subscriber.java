/*
 * Callback that receives one Payload when a provider delivers it.
 */
package com.welsavex.base;

/** Receives the payload of a OnceProvider. */
public interface Subscriber {
    void deliver(Payload payload);
}
