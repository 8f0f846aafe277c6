package com.welsavex.base;

/**
 * The one ServiceFlags implementation. No remote flags are served here, so it holds no values of its
 * own.
 */
public final class ServiceFlagsImpl implements ServiceFlags {
}
