package com.welsavex.base;

/**
 * Marks a dispatcher that can also run work after a delay; delays are handed to the one
 * MainDispatchers picks.
 */
public interface DelaySupport {
}
