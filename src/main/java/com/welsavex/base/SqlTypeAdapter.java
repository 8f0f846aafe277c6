/*
 * Wraps another Gson TypeAdapterFactory and forwards create to it unchanged, so the java.sql
 * adapters can all be held as constants of one type. Whatever the wrapped factory returns is
 * passed straight through, including the null Gson factories give for types they do not handle.
 */
package com.welsavex.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** The Gson adapter factory of one java.sql type. */
public final class SqlTypeAdapter implements TypeAdapterFactory {
    public final TypeAdapterFactory factory;

    public SqlTypeAdapter(TypeAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        return factory.create(gson, type);
    }
}
