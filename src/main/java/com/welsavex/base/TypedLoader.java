/*
 * Holds a kind number and the source it loads from, both fixed at construction.
 */
package com.welsavex.base;

/** A loader of one kind that reads from source. */
public final class TypedLoader implements DataLoader {
    public final int kind;
    public final LoaderSource source;

    public TypedLoader(int kind, LoaderSource source) {
        this.kind = kind;
        this.source = source;
    }
}
