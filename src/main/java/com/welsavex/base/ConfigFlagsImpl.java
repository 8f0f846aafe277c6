package com.welsavex.base;

/**
 * The one ConfigFlags implementation. No remote flags are served here, so it holds no values of its
 * own.
 */
public final class ConfigFlagsImpl implements ConfigFlags {
}
