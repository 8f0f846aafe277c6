/*
 * Each instance creates its own SchemaSource at construction, so factories never share a source.
 */
package com.welsavex.base;

/** Gives SchemaRegistry its source of message infos; kind is kept as given. */
public final class SchemaFactory {
    public final int kind;
    public final SchemaSource source;

    public SchemaFactory(int kind) {
        this.kind = kind;
        this.source = new SchemaSource();
    }
}
