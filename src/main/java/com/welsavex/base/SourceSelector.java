/*
 * Names the source "pix" when a TypedValueProvider is set and "wb_pum" otherwise; LOCK is a
 * synchronized Kotlin Lazy.
 */
package com.welsavex.base;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SourceSelector {
    public static final Object LOCK = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(24));
    public TypedValueProvider source;

    public final String getSourceName() {
        return source != null ? "pix" : "wb_pum";
    }
}
