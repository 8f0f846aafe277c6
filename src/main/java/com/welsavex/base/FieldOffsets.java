/*
 * The static initializer looks up the Unsafe singleton and its getObject and putObject methods
 * once. The two public helpers then call those methods reflectively and turn any reflective
 * failure into an IllegalStateException.
 */
package com.welsavex.base;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads and writes an object's reference field by its memory offset (the offset Unsafe's
 * objectFieldOffset gives). sun.misc.Unsafe is reached by reflection, so the class fails to load
 * where the platform has none.
 */
public final class FieldOffsets {
    private static final Object UNSAFE;
    private static final Method GET_OBJECT;
    private static final Method PUT_OBJECT;

    static {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            // theUnsafe is a private static field, so it must be made accessible and is read with
            // a null receiver.
            field.setAccessible(true);
            UNSAFE = field.get(null);
            GET_OBJECT = unsafeClass.getMethod("getObject", Object.class, long.class);
            PUT_OBJECT = unsafeClass.getMethod("putObject", Object.class, long.class, Object.class);
        } catch (ReflectiveOperationException e) {
            // A failed lookup leaves the class unusable; later uses of it throw
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private FieldOffsets() {
    }

    /**
     * offset must come from objectFieldOffset for a reference field of target's class; nothing
     * here checks it.
     */
    public static Object getObject(Object target, long offset) {
        try {
            return GET_OBJECT.invoke(UNSAFE, target, offset);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void putObject(Object target, long offset, Object value) {
        try {
            PUT_OBJECT.invoke(UNSAFE, target, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
