/*
 * Gson TypeAdapter base that maps JSON objects to Java objects through a table from names to
 * BoundField. read creates the instance first, fills fields in the order the JSON lists them, and
 * calls finalizeInstance only after the closing brace. write emits every bound field in the map's
 * insertion order. Subclasses decide how instances are made, how one value is stored and what the
 * finished result is.
 */
package com.welsavex.base;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * Reads and writes an object field by field. boundFields maps each JSON name to its BoundField;
 * unknown names are skipped. Subclasses make the instance, set one field, and finish the result.
 */
public abstract class ReflectiveTypeAdapter extends TypeAdapter {
    /**
     * Keys are JSON names and values are BoundField. A LinkedHashMap keeps insertion order, which
     * fixes the order of fields in write's output.
     */
    public final LinkedHashMap boundFields;

    public ReflectiveTypeAdapter(LinkedHashMap boundFields) {
        this.boundFields = boundFields;
    }

    public abstract Object createInstance();

    public abstract Object finalizeInstance(Object instance);

    public abstract void readField(Object instance, JsonReader jsonReader, BoundField boundField) throws IllegalAccessException;

    @Override
    public Object read(JsonReader in) throws IOException {
        // A JSON null gives a null result without calling createInstance.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Object instance = createInstance();
        try {
            in.beginObject();
            while (in.hasNext()) {
                // If a name appears twice, readField runs again for it, so the later value is
                // applied last.
                BoundField field = (BoundField) this.boundFields.get(in.nextName());
                if (field == null) {
                    // An unknown name is skipped together with its whole value, including nested
                    // objects and arrays.
                    in.skipValue();
                } else {
                    readField(instance, in, field);
                }
            }
        } catch (IllegalStateException e) {
            // JsonReader reports a token of the wrong kind as IllegalStateException; here it
            // becomes a JsonSyntaxException.
            throw new JsonSyntaxException(e);
        } catch (IllegalAccessException e) {
            throw new JsonIOException("Unexpected IllegalAccessException occurred", e);
        }
        // endObject runs after the try block, so its exceptions are not converted.
        in.endObject();
        return finalizeInstance(instance);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A null value is written as JSON null, not as an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        try {
            for (Object entry : this.boundFields.values()) {
                BoundField field = (BoundField) entry;
                // makeAccessible runs only for fields whose accessible flag is set, and before the
                // field is read by reflection.
                if (field.accessible) {
                    ReflectionHelper.makeAccessible(value, field.field);
                }
                out.name(field.name);
                // Each field's own adapter writes its value, so nested types and nulls follow that
                // adapter's rules.
                field.adapter.write(out, field.field.get(value));
            }
        } catch (IllegalAccessException e) {
            throw new JsonIOException("Unexpected IllegalAccessException occurred", e);
        }
        out.endObject();
    }
}
