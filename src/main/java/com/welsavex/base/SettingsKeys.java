package com.welsavex.base;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A group of settings flags of the (unserved) analytics settings code, read by TypedValueProvider
 * after {@link SettingsKeysSupplier}. No remote settings exist here, so every flag holds its default.
 */
public final class SettingsKeys {
    public static final Lazy<Long> valueForType9 = LazyKt.lazyOf(0L);
    public static final Lazy<Long> valueForType12 = LazyKt.lazyOf(0L);
    public static final Lazy<Long> valueForType14 = LazyKt.lazyOf(0L);
    public static final Lazy<Long> valueForType18 = LazyKt.lazyOf(0L);
    public static final Lazy<Long> valueForType19 = LazyKt.lazyOf(0L);
    public static final Lazy<Long> valueForType20 = LazyKt.lazyOf(0L);
    public static final Lazy<Long> valueForType21 = LazyKt.lazyOf(0L);
    public static final Lazy<Long> valueForType22 = LazyKt.lazyOf(0L);
    public static final Lazy<Long> valueForType23 = LazyKt.lazyOf(0L);
    public static final Lazy<Long> valueForType24 = LazyKt.lazyOf(0L);
    public static final Lazy<Long> valueForType25 = LazyKt.lazyOf(0L);
    public static final Lazy<Long> valueForType28 = LazyKt.lazyOf(0L);
    public static final Lazy<String> defaultTypeValue = LazyKt.lazyOf("");

    /** Flags FlagValueProvider reads, each at its default. */
    public static final FlagValue textFlag = new FlagValue("measurement.text", "");
    public static final FlagValue limitFlag = new FlagValue("measurement.limit", 0L);
    public static final FlagValue thresholdFlag = new FlagValue("measurement.threshold", 0L);
}
