/*
 * Singleton context element that serves as its own key. Lookup, key removal and combining are
 * handed to ContextElements. Fold applies the function once, to the given accumulator and this
 * element.
 */
package com.welsavex.base;

/**
 * A context element that serves as its own key.
 */
public final class EmptyContext implements ContextElement, ContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object obj, BiFunc function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        // Returning itself makes the element and its key the same object.
        return this;
    }

    @Override
    public final ContextSet minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final ContextSet plus(ContextSet context) {
        return ContextElements.plus(this, context);
    }
}
