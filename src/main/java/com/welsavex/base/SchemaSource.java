/*
 * Looks up a class's default instance in GeneratedMessageLite's shared map, forcing class
 * initialization once if the entry is missing, then asks that instance for its message info
 * through dynamicMethod.
 */
package com.welsavex.base;

/**
 * Reads the message info of a generated message type from the type's registered default
 * instance.
 */
public final class SchemaSource {
    /** The dynamicMethod argument that asks a message for its ProtoMessageInfo. */
    private static final int BUILD_MESSAGE_INFO = 3;

    public final ProtoMessageInfo getMessageInfoFor(Class cls) {
        Object defaultInstance = GeneratedMessageLite.defaultInstances.get(cls);
        if (defaultInstance == null) {
            // A message registers its default instance from its static block, so load the class.
            try {
                // true requests initialization, and using the class's own loader resolves the same
                // class object.
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            // A second lookup after initialization; a class that still registers nothing falls
            // through to the type check below.
            defaultInstance = GeneratedMessageLite.defaultInstances.get(cls);
        }
        // instanceof is false for null, so a class that was never registered also gets this
        // exception.
        if (!(defaultInstance instanceof GeneratedMessageLite)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
        return (ProtoMessageInfo) ((GeneratedMessageLite) defaultInstance).dynamicMethod(BUILD_MESSAGE_INFO);
    }
}
