package com.welsavex.base;

/**
 * Root type of the sources; it declares no members, subtypes only name their kind.
 */
public interface BaseSource {
}
