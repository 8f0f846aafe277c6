/*
 * Single-method interface that gives access to the registry of loaders and decoders.
 */
package com.welsavex.base;

/** What a load runs in: gives its registry. */
public interface DecodeContext {
    DecodeRegistry getRegistry();
}
