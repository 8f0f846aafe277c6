/*
 * Wraps a Boolean as a BasicValue: true converts to 1.0 and "true", false to 0.0 and "false".
 */
package com.welsavex.base;

public final class BooleanValue extends BasicValue {
    /**
     * Must be non-null for toNumber and toStringValue, which unbox and dereference it; toBoolean
     * returns it as is.
     */
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override
    public Boolean toBoolean() {
        return value;
    }

    @Override
    public Double toNumber() {
        return value ? 1d : 0d;
    }

    @Override
    public String toStringValue() {
        return value.toString();
    }
}
