/*
 * Holds the shared state of one key-value writer: the pending write slot, the current store with
 * its changed mark, and the session id paired with its writer.
 */
package com.welsavex.base;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keys waiting to be written: storeRef is marked when the store changed since the last write;
 * writer pairs the session id with its KeyValueWriter; scope tells internal keys from user keys.
 * DispatchRunnable2 kind 26 flushes it.
 */
public final class KeyValueCache {
    /**
     * Starts empty, meaning no write is pending.
     */
    public final AtomicReference<Object> pendingWrite = new AtomicReference<>(null);
    /**
     * Starts with a fresh empty store, unmarked, so nothing counts as changed yet.
     */
    public final AtomicMarkableReference<KeyValueStore> storeRef =
            new AtomicMarkableReference<>(new KeyValueStore(), false);
    public final kotlin.Pair<String, KeyValueWriter> writer;
    public final boolean scope;

    public KeyValueCache(String sessionId, KeyValueWriter writer, boolean scope) {
        // The session id and writer are kept together so a flush has both at hand.
        this.writer = new kotlin.Pair<>(sessionId, writer);
        this.scope = scope;
    }
}
