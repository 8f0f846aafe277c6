/*
 * A LinkedHashMap plus a mutability flag. Writers call ensureMutable before changing the map, and
 * copy gives an editable duplicate once the flag is off.
 */
package com.welsavex.base;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The value of a protobuf map field. Insertion order is kept. Once isMutable is false the map must
 * be copied before a change (ensureMutable throws otherwise).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FieldMap extends LinkedHashMap {
    // Starts true; nothing in this class clears it.
    public boolean isMutable = true;

    public FieldMap() {
    }

    public FieldMap(Map map) {
        super(map);
    }

    /** A mutable copy; this map is left as it was. */
    public final FieldMap copy() {
        return isEmpty() ? new FieldMap() : new FieldMap(this);
    }

    // The inherited put and remove do not check the flag; only callers that run this method first
    // are stopped.
    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
