package com.welsavex.base;

/**
 * What LazyInitializer kind 4 builds. Nothing in the code reads it yet, so it has no members.
 */
public final class SharedStore {
}
