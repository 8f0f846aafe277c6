package com.welsavex.base;

import com.google.gson.JsonIOException;

import java.lang.reflect.Field;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionHelper {

    public static final ReflectionFactory factory;

    static {
        // Use the full reflection implementation when it is on the classpath
        ReflectionFactory reflectionFactory = null;
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | IllegalAccessException
                 | InstantiationException unused) {
        }
        // Only the four caught exception types fall back to the plain factory; any other throwable
        // propagates.
        factory = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
    }

    /** The same factory, under the name the reference classes read. */
    public static final ReflectionFactory reflectionFactory = factory;

    /** Text of a lambda's function type; see LambdaRenderer. */
    public static String renderLambdaToString(Object lambda) {
        return LambdaRenderer.render(lambda);
    }

    /**
     * Opens field for reflective access on behalf of instance; a field that cannot be opened gives
     * JsonIOException.
     */
    public static void makeAccessible(Object instance, Field field) {
        try {
            field.setAccessible(true);
        } catch (RuntimeException e) {
            throw new JsonIOException("Failed making " + FieldNames.describe(field, false) + " accessible", e);
        }
    }

    public static ClassReference getOrCreateKotlinClass(Class cls) {
        factory.getClass();
        // factory is only dereferenced, and a new ClassReference is built on every call.
        return new ClassReference(cls);
    }
}
