/*
 * Suspension frame for DbTransactionHelper.runInTransactionMode: it keeps the helper, connection,
 * last result and label between suspensions, and on resume it re-enters that method with itself as
 * the continuation.
 */
package com.welsavex.base;

public final class ContinuationWrapper2 extends ResumableContinuation {
    public final DbTransactionHelper delegate;
    public DbTransactionHelper helper;
    public DatabaseConnection connection;
    public Object result;
    public int label;

    public ContinuationWrapper2(DbTransactionHelper delegate, ResumableContinuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override // com.welsavex.base.ResumableContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before re-entry, and the other bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        // The two arguments are passed as null because the re-entered call takes its state from
        // this frame.
        return delegate.runInTransactionMode(null, null, this);
    }
}
