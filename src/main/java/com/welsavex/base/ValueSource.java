package com.welsavex.base;

import kotlin.jvm.functions.Function0;

/** A kotlin () -> Any?: invoke() is getValue2(), so it can be handed to LazyKt.lazy. */
public interface ValueSource extends Function0<Object> {
    /**
     * Returns Object, so callers must cast to the type they expect.
     */
    Object getValue2();

    @Override
    default Object invoke() {
        return getValue2();
    }
}
