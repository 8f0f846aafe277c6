package com.welsavex.base;

/**
 * The secondary flags instance that SecondaryFlagsProvider holds; no flag is set.
 */
public final class SecondaryFlagsSource implements SecondaryFlags {
}
