/*
 * Wraps one LruBitmapPool reference and gives the wrapper value equality. Two wrappers are equal
 * when ObjectUtils.equal finds their values equal, and the hash is the value's hash, or 0 when the
 * value is null. clone makes a shallow copy, so the copy shares the same pool.
 */
package com.welsavex.base;

public final class ValueWrapper implements Cloneable {

    public LruBitmapPool value;

    public final boolean contentEquals(Object obj) {
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        ValueWrapper valueWrapper = (ValueWrapper) obj;
        return ObjectUtils.equal(this.value, valueWrapper.value);
    }

    public final int contentHash() {
        LruBitmapPool value2 = this.value;
        return value2 != null ? value2.hashCode() : 0;
    }

    @Override
    public final int hashCode() {
        return contentHash();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ValueWrapper) && contentEquals(obj);
    }

    @Override
    public final ValueWrapper clone() {
        try {
            return (ValueWrapper) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
