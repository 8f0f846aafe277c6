/*
 * Wraps another ContextElement together with a Throwable, and forwards minusKey, fold, get and
 * plus unchanged to the wrapped element.
 */
package com.welsavex.base;

public final class ContextDelegate implements ContextElement {

    public final Throwable failure;

    public final ContextElement delegate;

    public ContextDelegate(ContextElement delegate,
            Throwable failure) {
        this.failure = failure;
        this.delegate = delegate;
    }

    @Override
    public final ContextElement minusKey(ContextKey key) {
        return delegate.minusKey(key);
    }

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public final ContextEntry get(ContextKey key) {
        return delegate.get(key);
    }

    @Override
    public final ContextElement plus(ContextElement context) {
        // The result comes from the delegate alone, so neither this wrapper nor its failure is
        // part of the combined context.
        return delegate.plus(context);
    }
}
