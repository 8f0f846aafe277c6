package com.welsavex.base;

// Continuation state for a suspending call of PageStore.
// It is used to save and restore state across suspension points.
public final class PageContinuation extends ResumableContinuation {
    // The label of the suspension point to resume at.
    public int state;

    // The result passed in on resumption.
    public Object result;

    // The store whose suspending function this continuation belongs to.
    public final PageStore store;

    // Value kept across a suspension point.
    public DispatchAdapter helper;

    // Constructs a PageContinuation tied to a specific store and an existing base continuation.
    public PageContinuation(PageStore store, ResumableContinuation parent) {
        super(parent);
        this.store = store;
    }

    // Called on resumption: stores the result, flags the state and re-enters the store's function.
    @Override
    public final Object invokeBody(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE; // Set the sign bit of the state.
        return store.process(this);
    }
}
