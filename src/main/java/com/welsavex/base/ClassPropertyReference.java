/*
 * Describes a property only by its owner class.
 */
package com.welsavex.base;

/**
 * A property reference known only by the class that declares it.
 */
public final class ClassPropertyReference extends PropertyReference {
    public ClassPropertyReference(Class owner) {
        super(owner);
    }

    @Override
    public String toString() {
        // Example: owner java.lang.String gives "property of java.lang.String".
        return "property of " + this.owner.getName();
    }
}
