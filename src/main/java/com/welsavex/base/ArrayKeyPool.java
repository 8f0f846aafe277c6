/*
 * Caps a reuse queue of Key2 objects; put adds at the tail only while fewer than MAX_SIZE are
 * held.
 */
package com.welsavex.base;

import java.util.ArrayDeque;

/**
 * Keeps released Key2 instances for reuse, at most MAX_SIZE of them; a key released into a full
 * pool is dropped.
 */
public final class ArrayKeyPool {
    public static final int MAX_SIZE = 20;
    public final ArrayDeque<Key2> keys = new ArrayDeque<>();

    public final void put(Key2 key) {
        if (this.keys.size() < MAX_SIZE) {
            this.keys.offer(key);
        }
    }
}
