/*
 * Continuation object that re-enters DbWorker.perform when resumed; owner is fixed at
 * construction, while the other fields are public and mutable.
 */
package com.welsavex.base;

public final class ContinuationWrapper4 extends ResumableContinuation {
    public DbWorker worker;
    public String key;
    public DbBlock callback;
    public ValueHolder holder;
    public Object result;
    public int label;
    public final DbWorker owner;

    public ContinuationWrapper4(DbWorker dbWorker, ResumableContinuation completion) {
        super(completion);
        this.owner = dbWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, null, this);
    }
}
