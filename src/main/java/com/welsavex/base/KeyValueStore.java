/*
 * Holds one mutable string map; a HashMap is not thread-safe, so every access must hold the
 * store's lock.
 */
package com.welsavex.base;

import java.util.HashMap;
import java.util.Map;

/** Custom keys and values; callers lock the store while they read or change the map. */
public final class KeyValueStore {
    public final Map<String, String> map = new HashMap<>();
}
