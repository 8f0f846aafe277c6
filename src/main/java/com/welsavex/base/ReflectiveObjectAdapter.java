/*
 * Gson reflective adapter that builds the target with an object constructor, sets its fields one
 * by one and returns the instance unchanged.
 */
package com.welsavex.base;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public final class ReflectiveObjectAdapter extends ReflectiveTypeAdapter {

    public final ObjectConstructor constructor;

    public ReflectiveObjectAdapter(ObjectConstructor objectConstructor, LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
        this.constructor = objectConstructor;
    }

    @Override
    public final Object createInstance() {
        return this.constructor.construct();
    }

    @Override
    public final Object finalizeInstance(Object obj) {
        return obj;
    }

    /**
     * The JSON value is always read first, so the reader moves on even when the value is then
     * skipped.
     */
    @Override
    public final void readField(Object instance, JsonReader jsonReader, BoundField boundField) throws IllegalAccessException {
        Field field = boundField.field;
        Object read = boundField.adapter.read(jsonReader);
        // A null value for an optional field leaves the field as the constructor set it.
        if (read == null && boundField.optional) {
            return;
        }
        // Fields marked accessible are opened for writing first. A static final field that is not
        // accessible cannot be set, so parsing fails with JsonIOException.
        if (boundField.accessible) {
            ReflectionHelper.makeAccessible(instance, field);
        } else if (boundField.staticFinal) {
            String description = FieldNames.describe(field, false);
            throw new JsonIOException(HashUtil.concat("Cannot set value of 'static final' ", description));
        }
        field.set(instance, read);
    }
}
