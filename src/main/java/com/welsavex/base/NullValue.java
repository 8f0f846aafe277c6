/*
 * Fixed conversions for the script null; every call returns the same constant, so the class needs
 * no state.
 */
package com.welsavex.base;

/** The script value null (ScriptValue.NULL): false, 0 as a number. */
public final class NullValue extends BasicValue {

    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Double toNumber() {
        // A boxed 0.0, never null, so numeric callers need no null check.
        return 0d;
    }

    @Override
    public String toStringValue() {
        return "null";
    }
}
