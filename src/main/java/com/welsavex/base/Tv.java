package com.welsavex.base;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Both methods resolve an adapter for the exact requested type; b ignores its annotations and
 * loader, so the two differ only in the wrapper returned.
 */
public final class Tv extends ConverterFactory {
    public final Rv gson;

    public Tv(Rv gson) {
        this.gson = gson;
    }

    @Override
    public final Converter2 a(Type type) {
        TypeToken<?> typeToken = TypeToken.get(type);
        Rv gson = this.gson;
        CZ adapter = gson.c(typeToken);
        return new JsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final Converter2 b(Type type, Annotation[] annotations, BitmapLoader loader) {
        TypeToken<?> typeToken = TypeToken.get(type);
        Rv gson = this.gson;
        CZ adapter = gson.c(typeToken);
        return new AdapterWrapper(gson, adapter);
    }
}
