/*
 * Base of the lite messages. It has a static registry of default instances, which each message
 * class fills, and a four-level chain of dispatch methods that ends in an exception. A call to
 * dynamicMethod goes down through e, dispatch and d until it reaches the level a subclass
 * overrode. createBuilder is the only caller shown here.
 */
package com.welsavex.base;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the app's lite protobuf messages. A message answers dynamicMethod(method), where method
 * is the operation's ordinal plus one: the switch tables (DispatchMap.ordinalMap and the like) turn
 * it into case 1 new mutable instance, 2 new builder, 3 message info, 4 default instance, 5 parser
 * and 6 the memoized is-initialized byte.
 */
public abstract class GeneratedMessageLite {
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;

    /** Default instance of each message class, registered from the class's static block. */
    public static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

    /**
     * A later registration for the same class replaces the earlier one. ConcurrentHashMap lets
     * static blocks of different classes register at the same time, but it rejects a null
     * instance.
     */
    public static void registerDefaultInstance(Class<?> messageClass, Object defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    /** Same as registerDefaultInstance; some messages register under this name. */
    public static void g(Class<?> messageClass, Object defaultInstance) {
        registerDefaultInstance(messageClass, defaultInstance);
    }

    /**
     * The messages override one of dynamicMethod, e, dispatch or d. Each passes on to the next,
     * so whichever one a message overrides answers all four.
     */
    public Object dynamicMethod(int method) {
        return e(method);
    }

    public Object e(int method) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        return d(method);
    }

    public Object d(int method) {
        // Reached only when a subclass overrode none of the four levels; the message names the
        // class and the method number.
        throw new UnsupportedOperationException(getClass().getName() + " has no method " + method);
    }

    /** A new builder over this message's default instance; callers cast it to the message's builder. */
    public final Object createBuilder() {
        // Sends NEW_BUILDER down the same chain. A message whose overridden level answers 5
        // supplies the builder; any other message throws UnsupportedOperationException from d.
        return dynamicMethod(NEW_BUILDER);
    }
}
