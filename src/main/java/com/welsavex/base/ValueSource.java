package com.welsavex.base;

import kotlin.jvm.functions.Function0;

/** A kotlin () -> Any?: invoke() is getValue2(), so it can be handed to LazyKt.lazy. */
public interface ValueSource extends Function0<Object> {
    /**
     * Returns Object, so callers must cast to the type they expect.
     */
    Object getValue2();

    /** The same value, under the name some tasks implement it (they supply getValue2 from it). */
    default Object getValue() {
        return getValue2();
    }

    @Override
    default Object invoke() {
        return getValue2();
    }
}
