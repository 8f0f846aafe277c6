package com.welsavex.base;

/**
 * Implemented by collections that can be frozen: once frozen, their mutators throw while reads
 * keep working.
 */
public interface MutabilityAware {
}
