/*
 * Immutable triple built once per map field; the types and default are kept as Object, so readers
 * must cast them.
 */
package com.welsavex.base;

/**
 * Describes the entries of a protobuf map field: the wire type of the key (field 1) and of the
 * value (field 2), and the value's default.
 */
public final class EntryMetadata {
    public final Object keyType;
    public final Object valueType;
    public final Object defaultValue;

    public EntryMetadata(Object keyType, Object valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
