/*
 * Base for callable script values. Subclasses supply evaluate and copy, while the conversions are
 * fixed here, so every function behaves the same when tested for truth, turned into a number or
 * printed.
 */
package com.welsavex.base;

import java.util.List;

/**
 * A callable script value. It is truthy, is not a number, and prints as "function name".
 */
public abstract class FunctionValue extends BasicValue {
    public final String name;

    public FunctionValue(String name) {
        this.name = name;
    }

    /** Calls the function with args, which are evaluated in callerScope. */
    public abstract ScriptValue evaluate(Scope callerScope, List args);

    public abstract ScriptValue copy();

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Double toNumber() {
        // NaN, so any arithmetic on the converted value gives NaN.
        return Double.NaN;
    }

    @Override
    public String toStringValue() {
        return "function " + this.name;
    }
}
