/*
 * ValueNode that wraps a Gson LinkedTreeMap; equality and the hash code come entirely from the
 * map's contents, so holders with equal maps are equal.
 */
package com.welsavex.base;

public final class ValueHolder extends ValueNode {
    public final com.google.gson.internal.LinkedTreeMap set = new com.google.gson.internal.LinkedTreeMap(false);

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof ValueHolder &&
                ((ValueHolder)other).set.equals(this.set);
    }

    @Override
    public final int hashCode() {
        return this.set.hashCode();
    }
}
