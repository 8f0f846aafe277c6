/*
 * Wraps a named flag with a fixed default: both value() and get(...) return defaultValue, so no
 * call ever changes what the flag reports.
 */
package com.welsavex.base;

/** A remote-config flag; no remote settings exist here, so value() is always the default. */
public final class FlagValue {
    public final String name;
    public final Object defaultValue;

    public FlagValue(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return defaultValue;
    }

    /** The same as value(); the argument is not used. */
    public Object get(Object unused) {
        return value();
    }
}
