/*
 * An immutable pair of a feature name and its version, both set in the constructor.
 */
package com.welsavex.base;

/** A named, versioned Play services feature a client requires. */
public final class GmsFeature {
    public final String name;
    public final long version;

    public GmsFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
