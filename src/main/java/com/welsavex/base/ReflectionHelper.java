package com.welsavex.base;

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

    public static ClassReference getOrCreateKotlinClass(Class cls) {
        factory.getClass();
        // factory is only dereferenced, and a new ClassReference is built on every call.
        return new ClassReference(cls);
    }
}
