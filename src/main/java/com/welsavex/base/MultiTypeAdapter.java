/*
 * Gson TypeAdapter with three modes, chosen by constructor and stored in kind, that share the
 * fields first, second and third. Kind 0 reads and writes Map values, either from a JSON object or
 * from an array of [key, value] arrays, using two kind-1 instances for keys and values and an
 * ObjectConstructor to create the map. Kind 1 wraps a delegate adapter and, on write, may switch
 * to the adapter for the value's runtime class. Kind 2 maps enum constants to and from strings
 * through three lookup tables built once in its constructor.
 */
package com.welsavex.base;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MultiTypeAdapter extends TypeAdapter {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Wraps both key and value adapters in kind-1 instances; reads use the raw delegates inside
     * these wrappers, and only value writes go through the runtime-type wrapper.
     */
    public MultiTypeAdapter(MapAdapterFactory factory, Gson gson, Type keyType, TypeAdapter keyAdapter, Type valueType, TypeAdapter valueAdapter, ObjectConstructor constructor) {
        this.kind = 0;
        this.first = new MultiTypeAdapter(gson, keyAdapter, keyType);
        this.second = new MultiTypeAdapter(gson, valueAdapter, valueType);
        this.third = constructor;
    }

    public MultiTypeAdapter(Gson gson, TypeAdapter delegate, Type type) {
        this.kind = 1;
        this.first = gson;
        this.second = delegate;
        this.third = type;
    }

    /**
     * Example: a constant FOO annotated with name "foo" and alternate "f" yields first {f: FOO,
     * foo: FOO}, second {FOO's toString: FOO}, third {FOO: "foo"}; a later constant with a
     * clashing name replaces the earlier entry.
     */
    public MultiTypeAdapter(Class cls) {
        this.kind = 2;
        this.first = new HashMap();
        this.second = new HashMap();
        this.third = new HashMap();
        try {
            for (Field field : (Field[]) AccessController.doPrivileged(new EnumFieldsAction(cls))) {
                // The enum constants are static fields, so get(null) reads them without an
                // instance.
                Enum enumValue = (Enum) field.get(null);
                String name = enumValue.name();
                String toStringValue = enumValue.toString();
                SerializedName serializedName = (SerializedName) field.getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                    for (String alternateName : serializedName.alternate()) {
                        ((HashMap) this.first).put(alternateName, enumValue);
                    }
                }
                ((HashMap) this.first).put(name, enumValue);
                ((HashMap) this.second).put(toStringValue, enumValue);
                ((HashMap) this.third).put(enumValue, name);
            }
        } catch (IllegalAccessException e) {
            // An unreadable enum field is treated as impossible and rethrown as AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        switch (this.kind) {
            case 0:
                Map map = null;
                TypeAdapter typeAdapter = (TypeAdapter) ((MultiTypeAdapter) this.second).second;
                TypeAdapter typeAdapter2 = (TypeAdapter) ((MultiTypeAdapter) this.first).second;
                // A JSON null yields a null map without calling the constructor.
                JsonToken token = jsonReader.peek();
                if (token == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    Map map2 = (Map) ((ObjectConstructor) this.third).construct();
                    // Array form reads [[k1, v1], [k2, v2]], each inner array holding one key then
                    // one value; [[1, "a"], [1, "b"]] throws JsonSyntaxException on the second
                    // entry.
                    if (token == JsonToken.BEGIN_ARRAY) {
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            jsonReader.beginArray();
                            Object key = typeAdapter2.read(jsonReader);
                            if (map2.put(key, typeAdapter.read(jsonReader)) == null) {
                                jsonReader.endArray();
                            } else {
                                throw new JsonSyntaxException("duplicate key: " + key);
                            }
                        }
                        jsonReader.endArray();
                    } else {
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            AppHelpers.widgetInstance.getClass();
                            // turn the pending property name into a value so the key adapter can read it
                            int i = jsonReader.peeked;
                            if (i == 0) {
                                i = jsonReader.doPeek();
                            }
                            if (i == 13) {
                                jsonReader.peeked = 9;
                            } else if (i == 12) {
                                jsonReader.peeked = 8;
                            } else if (i == 14) {
                                jsonReader.peeked = 10;
                            } else {
                                // Any other pending token means the object holds something other
                                // than a property name here, so reading stops with
                                // IllegalStateException.
                                throw new IllegalStateException("Expected a name but was " + jsonReader.peek() + jsonReader.locationString());
                            }
                            Object key2 = typeAdapter2.read(jsonReader);
                            if (map2.put(key2, typeAdapter.read(jsonReader)) != null) {
                                throw new JsonSyntaxException("duplicate key: " + key2);
                            }
                        }
                        jsonReader.endObject();
                    }
                    map = map2;
                }
                return map;
            case 1:
                // Reads never use the runtime type; only write can switch adapters.
                return ((TypeAdapter) this.second).read(jsonReader);
            default:
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                // Looks up the serialized name or alternate first, then the toString text; a
                // string matching neither returns null.
                String name = jsonReader.nextString();
                Enum enumValue = (Enum) ((HashMap) this.first).get(name);
                return enumValue == null ? (Enum) ((HashMap) this.second).get(name) : enumValue;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        int i = this.kind;
        String value = null;
        Object third = this.third;
        switch (i) {
            case 0:
                Map map = (Map) obj;
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.second;
                if (map == null) {
                    jsonWriter.nullValue();
                    return;
                }
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Keys are written through String.valueOf, so a null key becomes "null" and
                    // keys of any type are written as their toString text.
                    jsonWriter.name(String.valueOf(entry.getKey()));
                    multiTypeAdapter.write(jsonWriter, entry.getValue());
                }
                jsonWriter.endObject();
                return;
            case 1:
                TypeAdapter typeAdapter = (TypeAdapter) this.second;
                Type type = (Type) third;
                // Example: declared type Object and obj a String, so type becomes String.class and
                // Gson is asked for the String adapter; a parameterized declared type or a null
                // obj keeps the declared adapter.
                if (obj != null && ((type instanceof Class) || (type instanceof TypeVariable))) {
                    type = obj.getClass();
                }
                if (type != third) {
                    TypeAdapter runtimeAdapter = ((Gson) this.first).getAdapter(TypeToken.get(type));
                    // The runtime adapter wins unless it is reflective; then the declared adapter
                    // is unwrapped through ForwardingAdapter links, and a custom declared adapter
                    // is kept over reflection of the subclass.
                    if (!(runtimeAdapter instanceof ReflectiveTypeAdapter)) {
                        typeAdapter = runtimeAdapter;
                    } else {
                        TypeAdapter typeAdapter2 = typeAdapter;
                        while (typeAdapter2 instanceof ForwardingAdapter) {
                            TypeAdapter delegate = ((ForwardingAdapter) typeAdapter2).delegate;
                            if (delegate == null) {
                                throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
                            }
                            // A forwarder that points at itself ends the unwrapping instead of
                            // looping forever.
                            if (delegate == typeAdapter2) {
                                break;
                            }
                            typeAdapter2 = delegate;
                        }
                        if (typeAdapter2 instanceof ReflectiveTypeAdapter) {
                            typeAdapter = runtimeAdapter;
                        }
                    }
                }
                typeAdapter.write(jsonWriter, obj);
                return;
            default:
                // A null constant, or one missing from the table, passes a null string to the
                // writer.
                Enum enumValue = (Enum) obj;
                if (enumValue != null) {
                    value = (String) ((HashMap) third).get(enumValue);
                }
                jsonWriter.value(value);
                return;
        }
    }
}
