/*
 * Immutable pair of a feature name and its version number, both set once in the constructor.
 */
package com.welsavex.base;

/** A named API feature with its version, as a remote call declares it. */
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
