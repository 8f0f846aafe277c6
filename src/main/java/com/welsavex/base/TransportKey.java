/*
 * An immutable pair of a backend name and an int priority, both fixed at construction.
 */
package com.welsavex.base;

/** Names one transport: the backend its events go to and their priority. */
public final class TransportKey {
    public final String backendName;
    public final int priority;

    public TransportKey(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
