/*
 * Abstract holder of the declaring class; getOwner returns it as given, null included.
 */
package com.welsavex.base;

/**
 * Reference to a property declared in owner.
 */
public abstract class PropertyReference {
    public final Class owner;

    public PropertyReference(Class owner) {
        this.owner = owner;
    }

    public final Class getOwner() {
        return this.owner;
    }
}
