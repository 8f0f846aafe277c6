package com.welsavex.base;

/**
 * What LazyInitializer kind 29 and above builds. Nothing in the code reads it yet, so it has no members.
 */
public final class NamedLookup {
}
