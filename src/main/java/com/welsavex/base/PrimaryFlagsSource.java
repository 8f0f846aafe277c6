package com.welsavex.base;

/**
 * The primary flags instance that PrimaryFlagsProvider holds; no flag is set.
 */
public final class PrimaryFlagsSource implements PrimaryFlags {
}
