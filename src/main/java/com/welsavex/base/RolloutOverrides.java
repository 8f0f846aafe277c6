/*
 * Maps each key to one entry id and checks it by exact string match.
 */
package com.welsavex.base;

import java.util.HashMap;
import java.util.Map;

/** Keys forced on: a key is overridden only for the entry id it was overridden with. */
public final class RolloutOverrides {
    public final Map<String, String> overrides = new HashMap<>();

    public boolean isOverridden(String key, String entryId) {
        // A key that is missing gives null and so is never overridden; an id belonging to another
        // entry also fails the check.
        String id = this.overrides.get(key);
        return id != null && id.equals(entryId);
    }
}
