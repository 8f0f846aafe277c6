/*
 * Immutable holder of a single int id, fixed at construction.
 */
package com.welsavex.base;

/** Companion of MapHolder: the id its default holders are built with. */
public final class HolderDefaults {
    public final int id;

    public HolderDefaults(int id) {
        this.id = id;
    }
}
