/*
 * Converts undefined the way scripts do: false as a boolean, NaN as a number, and the text
 * undefined as a string.
 */
package com.welsavex.base;

/** The script value undefined (ScriptValue.UNDEFINED). */
public final class UndefinedValue extends BasicValue {

    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public String toStringValue() {
        return "undefined";
    }
}
