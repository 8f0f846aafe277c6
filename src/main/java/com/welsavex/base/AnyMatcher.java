/*
 * A stateless matcher with one shared INSTANCE; every AnyMatcher equals every other and all share
 * one hash code.
 */
package com.welsavex.base;

public final class AnyMatcher extends BaseMatcher {
    public static final AnyMatcher INSTANCE = new AnyMatcher();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AnyMatcher;
    }

    @Override
    public final int hashCode() {
        return AnyMatcher.class.hashCode();
    }
}
