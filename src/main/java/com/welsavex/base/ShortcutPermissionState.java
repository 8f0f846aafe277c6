/*
 * Creates one instance lazily under a lock and reads the stored choice once, when that instance is
 * built.
 */
package com.welsavex.base;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Whether the shortcut-permission hint is skipped before a pin request. The user turns it off
 * with the dialog's do-not-remind button; the choice is kept in awp_not_check_shortcut_permission.
 */
public final class ShortcutPermissionState {
    public static final Object lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ShortcutPermissionState::new);

    public volatile boolean skipCheck;

    public ShortcutPermissionState() {
        // Reads false when the key was never written. Later preference writes do not reach this
        // field, since it is only read here.
        skipCheck = PreferenceStore.get("").prefs.getBoolean("awp_not_check_shortcut_permission", false);
    }
}
