/*
 * Builds, once at class load, a one-element array holding a property reference for Registry
 * itself.
 */
package com.welsavex.base;

public final class Registry {
    public static final PropertyReference[] properties;

    static {
        ClassPropertyReference reference = new ClassPropertyReference(Registry.class);
        ReflectionHelper.reflectionFactory.getClass();
        properties = new PropertyReference[]{reference};
    }
}
