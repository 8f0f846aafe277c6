/*
 * Gives plain script values the ScriptValue defaults: unwrap returns the value itself, iteration
 * yields nothing, toString uses toStringValue, and invoke always throws.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** Common part of the plain script values: they unwrap to themselves and have no callable methods. */
public abstract class BasicValue implements ScriptValue {

    @Override
    public ScriptValue unwrap() {
        return this;
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public ScriptValue invoke(String name, ScreenWidgetStore screenWidgetStore, ArrayList args) {
        // For example, a value printing as 5 with name "len" gives "5.len is not a function".
        throw new UnsupportedOperationException(toStringValue() + "." + name + " is not a function");
    }

    @Override
    public String toString() {
        return toStringValue();
    }
}
