package com.welsavex.base;

/** Where a TypedLoader takes its data from. */
public interface LoaderSource {
}
