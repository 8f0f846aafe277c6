/*
 * Serves two roles. resolve compares a module's local and remote versions and reports which one to
 * prefer. get returns one configuration value, picked by the kind fixed at construction.
 */
package com.welsavex.base;

import android.content.Context;

public final class FlagValueProvider implements ValueSupplier, ModuleVersionPolicy {

    /**
     * Values 0 to 3 pick specific settings; any other value reads the rollout flag.
     */
    public final int kind;

    public FlagValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public VersionSelection resolve(Context context, String str, VersionSource source) {
        int c;
        int e;
        VersionSelection selection = new VersionSelection();
        c = source.getLocalVersion(context, str);
        selection.localVersion = c;
        // The remote lookup gets true as its flag only when no local version exists (local 0).
        if (c != 0) {
            e = source.getRemoteVersion(context, str, false);
            selection.remoteVersion = e;
        } else {
            e = source.getRemoteVersion(context, str, true);
            selection.remoteVersion = e;
        }
        // Ties favor local: local 3 and remote 3 give -1, while local 0 and remote 5 give 1.
        int localVersion = selection.localVersion;

        // 0 when neither version exists, -1 prefers local, 1 prefers remote
        selection.selection = (localVersion == 0 ? e != 0 : localVersion != 0) ? localVersion >= e ? -1 : 1 : 0;
        return selection;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                FeatureFlagsHolder featureFlagsHolder = FeatureFlagsHolder.instance;
                featureFlagsHolder.get();
                Boolean enabled = (Boolean) FeatureFlags.enabledFlag.value();
                // getClass() makes a null flag value throw NullPointerException here instead of
                // being returned.
                enabled.getClass();
                return enabled;
            case 1:
                SettingsHolder settingsHolder = SettingsHolder.instance;
                settingsHolder.get();
                // Unlike the boolean kinds, a null string is returned as is.
                return (String) SettingsKeys.textFlag.value();
            case 2:
                SettingsHolder settingsHolder2 = SettingsHolder.instance;
                settingsHolder2.get();
                // The long is narrowed to int by keeping its low 32 bits, so 4294967301 becomes 5.
                return Integer.valueOf((int) ((Long) SettingsKeys.limitFlag.value()).longValue());
            case 3:
                SettingsHolder settingsHolder3 = SettingsHolder.instance;
                settingsHolder3.get();
                return Integer.valueOf((int) ((Long) SettingsKeys.thresholdFlag.value()).longValue());
            default:
                RolloutFlagsHolder rolloutFlagsHolder = RolloutFlagsHolder.instance;
                rolloutFlagsHolder.get();
                Boolean rolloutEnabled = (Boolean) RolloutFlags.enabledFlag.value();
                rolloutEnabled.getClass();
                return rolloutEnabled;
        }
    }
}
