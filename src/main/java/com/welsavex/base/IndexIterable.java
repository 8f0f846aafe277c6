package com.welsavex.base;

/**
 * Marker for read-only views such as iterators and map entries; it declares no members.
 */
public interface IndexIterable {
}
