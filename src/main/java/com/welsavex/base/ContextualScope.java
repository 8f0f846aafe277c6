/*
 * Immutable holder that bundles a continuation body, its deferred binding, a coroutine state
 * marker and the caller's context element.
 */
package com.welsavex.base;

public final class ContextualScope extends BaseMarker2 {
    public final ContinuationWithLabel delegate;
    public final DeferredCoroutine binding;
    public final BaseMarker state;

    public final ContextElement callerContext;

    public ContextualScope(BlockFunction body,
                           DeferredCoroutine binding,
                           BaseMarker coroutine, ContextElement callerContext) {
        super();

        // The body passed in must be a ContinuationWithLabel, or construction fails with
        // ClassCastException.
        this.delegate = (ContinuationWithLabel) body;
        this.binding = binding;
        this.state = coroutine;
        this.callerContext = callerContext;

    }
}
