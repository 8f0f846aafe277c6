/*
 * Holds the state a suspended coroutine keeps between resumptions while it walks an iterator: the
 * iterator, the resume label, the latest result and a spilled value.
 */
package com.welsavex.base;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends ContinuationBase {
    public Iterator iterator;
    public int label;
    public Object result;
    public Serializable spilledValue;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resumption rather than a first entry.
        this.label |= 0x80000000;
        return AppHelpers2.runWithCleanUps(null, null, this);
    }
}
