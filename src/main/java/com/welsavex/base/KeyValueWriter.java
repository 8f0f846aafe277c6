/*
 * Declares the single callback that persists a keys snapshot for a session.
 */
package com.welsavex.base;

import java.util.Map;

/** Persists a snapshot of keys for one session (internal keys or user keys). */
public interface KeyValueWriter {
    void write(String sessionId, Map<String, String> keys, boolean internal);
}
