/*
 * Immutable, Serializable pair of two objects with component-wise equals, a hash built from both
 * components, and "(first, second)" text.
 */
package com.welsavex.base;

import java.io.Serializable;

public final class ObjectPair implements Serializable {
    public final Object first;
    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair objectPair = (ObjectPair) obj;
        if (!Intrinsics.areEqual(this.first, objectPair.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, objectPair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // Example: hashes 2 and 5 give 2 * 31 + 5 = 67; a null component counts as 0, so the order
        // of first and second changes the result.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
