/*
 * Shared Encoder whose encode always throws the error HashUtil builds from the event, so every
 * encoding attempt through it fails.
 */
package com.welsavex.base;

public final class ThrowingListener implements Encoder {
    public static final ThrowingListener INSTANCE;

    static {
        INSTANCE = new ThrowingListener();
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object event, Object dataEncoder) {
        throw HashUtil.newError(event);
    }
}
