/*
 * The private constructor means it is never instantiated; only the static helpers it inherits from
 * Kotlin's Intrinsics are used.
 */
package com.welsavex.base;

/** Another name for Intrinsics (Kotlin runtime checks); callers use areEqual. */
public final class EqualityUtil extends Intrinsics {
    private EqualityUtil() {
    }
}
