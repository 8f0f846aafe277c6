package com.welsavex.base;

/** Supplies a source when asked. */
public interface SourceRef extends ValueProvider {
}
