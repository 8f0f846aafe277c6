/*
 * Describes one reflectively bound field: its JSON name, the Field, and its Gson TypeAdapter
 * wrapped so reads and writes throw only unchecked Gson exceptions. The three flags are stored for
 * the code that applies a read value to an object; nothing here consults them.
 */
package com.welsavex.base;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * One field of a class as a reflective adapter reads and writes it: the JSON name, the field, and
 * the adapter of its type. optional leaves the constructed value when the JSON value is null;
 * accessible means the field has to be opened before it is set; staticFinal fields cannot be set.
 * I/O failures of the adapter come out as JsonIOException, malformed input as JsonSyntaxException.
 */
public final class BoundField {
    public final String name;
    public final Field field;
    public final FieldAdapter adapter;
    public final boolean optional;
    public final boolean accessible;
    public final boolean staticFinal;

    public BoundField(String name, Field field, TypeAdapter adapter, boolean optional, boolean accessible, boolean staticFinal) {
        this.name = name;
        this.field = field;
        // Every adapter is wrapped once here, so callers use adapter.read and adapter.write
        // without handling IOException.
        this.adapter = new FieldAdapter(adapter);
        this.optional = optional;
        this.accessible = accessible;
        this.staticFinal = staticFinal;
    }

    /** The field's type adapter, without checked exceptions. */
    public static final class FieldAdapter {
        public final TypeAdapter delegate;

        public FieldAdapter(TypeAdapter delegate) {
            this.delegate = delegate;
        }

        public Object read(JsonReader reader) {
            try {
                return this.delegate.read(reader);
            } catch (IllegalStateException | NumberFormatException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }

        public void write(JsonWriter writer, Object value) {
            try {
                // Only IOException is converted; runtime exceptions from the delegate pass through
                // as they are.
                this.delegate.write(writer, value);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
    }
}
