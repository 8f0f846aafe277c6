package com.welsavex.base;

/**
 * What LazyInitializer kind 3 builds. Nothing in the code reads it yet, so it has no members.
 */
public final class SharedObject {
}
