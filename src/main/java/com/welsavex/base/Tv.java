/*
 * Converter factory backed by one Gson instance. Both methods resolve the TypeAdapter Gson has for
 * the requested type; method a wraps it in a JsonRequestBodyConverter and method b in an
 * AdapterWrapper.
 */
package com.welsavex.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class Tv extends ConverterFactory {
    public final Gson gson;

    public Tv(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter2 a(Type type) {
        TypeToken<?> typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        // Gson caches adapters per type token, so repeated calls for one type reuse the same
        // adapter.
        TypeAdapter adapter = gson.getAdapter(typeToken);
        return new JsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final Converter2 b(Type type, Annotation[] annotations, BitmapLoader loader) {
        TypeToken<?> typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        TypeAdapter adapter = gson.getAdapter(typeToken);
        return new AdapterWrapper(gson, adapter);
    }
}
