package com.welsavex.base;

/**
 * A set of feature flags, handed out by PrimaryFlagsProvider.
 */
public interface PrimaryFlags {
}
