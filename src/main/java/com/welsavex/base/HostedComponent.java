/*
 * Base for parts of a ComponentHost. Each instance keeps a reference to its host and creates its
 * own settings store, entry storage and override set, exposed through final getters.
 */
package com.welsavex.base;

/**
 * A component of a ComponentHost that reads rollout state: the settings store, the stored entries
 * and the overrides it keeps.
 */
public abstract class HostedComponent {
    public final ComponentHost host;
    /**
     * These are created fresh for every component at construction; none of them comes from the
     * host.
     */
    public final RolloutSettingsStore settingsStore = new RolloutSettingsStore();
    public final EntryStorage storage = new EntryStorage();
    public final RolloutOverrides overrides = new RolloutOverrides();

    public HostedComponent(ComponentHost host) {
        this.host = host;
    }

    public final RolloutSettingsStore settingsStore() {
        return this.settingsStore;
    }

    public final EntryStorage storage() {
        return this.storage;
    }

    public final RolloutOverrides overrides() {
        return this.overrides;
    }
}
