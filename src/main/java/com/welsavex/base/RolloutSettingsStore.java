/*
 * Two independent public HashMaps that callers fill directly; both getters are plain lookups with
 * no defaults or fallback between the maps.
 */
package com.welsavex.base;

import java.util.HashMap;
import java.util.Map;

/** The rollout settings and the subdomains, by key. A key that is not stored gives null. */
public final class RolloutSettingsStore {
    /**
     * The maps are mutable and have no synchronization, so changes after setup are seen by every
     * reader of this store.
     */
    public final Map<String, RolloutSettings> settings = new HashMap<>();
    public final Map<String, String> subdomains = new HashMap<>();

    public RolloutSettings getRolloutSettings(String key) {
        return this.settings.get(key);
    }

    public String getSubdomain(String key) {
        return this.subdomains.get(key);
    }
}
