/*
 * Equality follows BaseKey but only ever matches another TypedKey.
 */
package com.welsavex.base;

public final class TypedKey extends BaseKey {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypedKey) && super.equals(obj);
    }
}
