/*
 * Carries a continue, break or return through code that expects a script value; conversions defer
 * to the carried value, which stays UNDEFINED unless set.
 */
package com.welsavex.base;

/** Marker result of continue / break / return; value is what a return hands back. */
public final class ControlFlowValue extends BasicValue {
    public final String name;
    public ScriptValue value = ScriptValue.UNDEFINED;

    public ControlFlowValue(String name) {
        this.name = name;
    }

    @Override
    public ScriptValue unwrap() {
        return value;
    }

    @Override
    public Boolean toBoolean() {
        return value.toBoolean();
    }

    @Override
    public Double toNumber() {
        return value.toNumber();
    }

    @Override
    public String toStringValue() {
        // Gives the marker's name, not the carried value's text.
        return name;
    }
}
