/*
 * A script array value over an ordered list of ScriptValues, with the array conversions. Any
 * array, even an empty one, is true; number and text follow the rules on the methods below.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** A script array. */
public final class ListValue extends BasicValue {
    public final ArrayList<ScriptValue> items = new ArrayList<>();

    public void add(ScriptValue value) {
        items.add(value);
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    /** [] is 0, a one-item list is its item's number, any other list NaN. */
    @Override
    public Double toNumber() {
        if (items.isEmpty()) {
            return 0d;
        }
        return items.size() == 1 ? items.get(0).toNumber() : Double.NaN;
    }

    /** Items joined with commas, as a script array prints. */
    @Override
    public String toStringValue() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            ScriptValue item = items.get(i);
            // null and undefined items print as empty text
            if (!(item instanceof NullValue) && !(item instanceof UndefinedValue)) {
                sb.append(item.toStringValue());
            }
        }
        return sb.toString();
    }

    /** Yields the indices as StringValues. */
    @Override
    public Iterator iterator() {
        // The index list is built when iterator is called, so items added later are not visited;
        // the second, empty iterator adds nothing.
        ArrayList<Integer> indices = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            indices.add(i);
        }
        return new ConcatenatedIterator(indices.iterator(), Collections.emptyIterator());
    }
}
