/*
 * Wraps one key string. toString yields the bare key. equals is not overridden, so two keys match
 * only when they are the same object.
 */
package com.welsavex.base;

/**
 * Key of one preference in a dF; name is the key it has in the preferences file.
 */
public final class FJ {
    public final String name;

    public FJ(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
