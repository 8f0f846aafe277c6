/*
 * Gson adapter for values declared as Object. read walks the JSON recursively, building a
 * LinkedTreeMap for each object and an ArrayList for each array and passing numbers to the
 * supplied number strategy. write looks up the adapter for the value's actual class and delegates
 * to it, so serialization follows the runtime type rather than the declared one.
 */
package com.welsavex.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapter for values declared as Object. Reading gives maps (in key order of the input), lists,
 * strings, booleans, null, and numbers as numberSource reads them. Writing uses the adapter of the
 * value's runtime class; a plain Object is written as {}.
 */
public final class ObjectTypeAdapter extends TypeAdapter {
    public final Gson gson;
    public final ObjectAdapterSource numberSource;

    public ObjectTypeAdapter(Gson gson, ObjectAdapterSource numberSource) {
        this.gson = gson;
        this.numberSource = numberSource;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_ARRAY: {
                List list = new ArrayList();
                in.beginArray();
                while (in.hasNext()) {
                    // Each element is read by this same method, so nested arrays and objects come
                    // back as nested lists and maps.
                    list.add(read(in));
                }
                in.endArray();
                return list;
            }
            case BEGIN_OBJECT: {
                Map map = new LinkedTreeMap();
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    // A repeated name replaces the earlier value under that name; LinkedTreeMap
                    // keeps each name in the position where it was first read.
                    map.put(name, read(in));
                }
                in.endObject();
                return map;
            }
            case STRING:
                return in.nextString();
            case NUMBER:
                // The Java type of every number is decided only by numberSource.
                return this.numberSource.readNumber(in);
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // END_ARRAY, END_OBJECT, NAME or END_DOCUMENT here means the reader is not
                // positioned at a value.
                throw new IllegalStateException("Unexpected token " + in.peek());
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        TypeAdapter adapter = this.gson.getAdapter(value.getClass());
        // When the runtime class resolves back to an ObjectTypeAdapter, delegating would re-enter
        // this method, so an empty object is written instead.
        if (adapter instanceof ObjectTypeAdapter) {
            out.beginObject();
            out.endObject();
            return;
        }
        adapter.write(out, value);
    }
}
