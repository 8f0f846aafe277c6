/*
 * Holds one flag, enabled, as an already-initialised Kotlin Lazy fixed at false, so reading it
 * never computes anything.
 */
package com.welsavex.base;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A group of settings flags of the (unserved) analytics settings code, read by TypedValueProvider
 * after {@link ToggleSettingsKeysSupplier}. No remote settings exist here, so every flag holds its default.
 */
public final class ToggleSettingsKeys {
    public static final Lazy<Boolean> enabled = LazyKt.lazyOf(false);
}
