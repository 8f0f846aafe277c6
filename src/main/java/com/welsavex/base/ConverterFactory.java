/*
 * b also receives the annotations and a BitmapLoader, while a gets only the type; both return raw
 * Converter2 instances.
 */
package com.welsavex.base;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Makes the converters for one serialization format: a turns values of a type into request
 * bodies, b turns response bodies into values of a type.
 */
public abstract class ConverterFactory {
    public abstract Converter2 a(Type type);

    public abstract Converter2 b(Type type, Annotation[] annotations, BitmapLoader loader);
}
