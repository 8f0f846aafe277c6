/*
 * Models a script object as an ordered map of named values that converts to true, NaN or the text
 * [object Object].
 */
package com.welsavex.base;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** A script object: properties by name, in insertion order. */
public final class MapValue extends BasicValue {
    public final LinkedHashMap<String, ScriptValue> entries = new LinkedHashMap<>();

    public void put(String key, ScriptValue value) {
        // Putting an existing key replaces its value but keeps the key's original place in the
        // order.
        entries.put(key, value);
    }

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
        return "[object Object]";
    }

    /** Yields the property names as StringValues. */
    @Override
    public Iterator iterator() {
        // The empty first iterator contributes nothing, so iteration follows the insertion order
        // of the keys.
        return new ConcatenatedIterator(java.util.Collections.emptyIterator(), entries.keySet().iterator());
    }
}
