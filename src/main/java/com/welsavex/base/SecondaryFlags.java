package com.welsavex.base;

/**
 * A set of feature flags, handed out by SecondaryFlagsProvider.
 */
public interface SecondaryFlags {
}
