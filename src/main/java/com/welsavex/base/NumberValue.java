/*
 * Script number value wrapping a Double.
 */
package com.welsavex.base;

public final class NumberValue extends BasicValue {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public Boolean toBoolean() {
        // 0, -0 and NaN are false; every other value, infinities included, is true.
        return value != 0d && !value.isNaN();
    }

    @Override
    public Double toNumber() {
        return value;
    }

    /** Whole numbers print without a fraction ("3", not "3.0"). */
    @Override
    public String toStringValue() {
        double d = value;
        // For example, 3.0 prints "3" and -0.0 prints "0", while 2.5 and 1e20 go to
        // Double.toString.
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
            return Long.toString((long) d);
        }
        return value.toString();
    }
}
