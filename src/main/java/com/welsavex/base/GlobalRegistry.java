package com.welsavex.base;

/**
 * What LazyInitializer kind 18 builds. Nothing in the code reads it yet, so it has no members.
 */
public final class GlobalRegistry {
}
