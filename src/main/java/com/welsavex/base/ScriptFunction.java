package com.welsavex.base;

import java.util.List;

/**
 * A named native function value of the script language: calling it runs call with the context
 * and the argument list. As a value it is truthy, not a number, and prints as its name.
 */
public abstract class ScriptFunction extends BasicValue {
    public final String name;

    public ScriptFunction(String name) {
        this.name = name;
    }

    public abstract ScriptValue call(ScriptContext context, List args);

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public String toStringValue() {
        return "function " + name + "() { [native code] }";
    }
}
