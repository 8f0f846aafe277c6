/*
 * Holds one static value that is already computed: lazyOf wraps a constant, so reading value never
 * runs an initializer and always yields the same string.
 */
package com.welsavex.base;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A group of settings flags of the (unserved) analytics settings code, read by TypedValueProvider
 * after {@link StringSettingsKeysSupplier}. No remote settings exist here, so every flag holds its default.
 */
public final class StringSettingsKeys {
    public static final Lazy<String> value = LazyKt.lazyOf("");
}
