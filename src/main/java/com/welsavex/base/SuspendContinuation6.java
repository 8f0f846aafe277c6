/*
 * Holds the state of one suspended PageStore.collect call: the label, the last resumed result, and
 * the flow and collector fields kept across suspension.
 */
package com.welsavex.base;

public final class SuspendContinuation6 extends ng {
    public int label;
    public final PageStore flow;
    public Object result;
    public PageStore sourceFlow;
    public FlowCollector collector;

    public SuspendContinuation6(PageStore flow, ng continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object p(Object object) {
        result = object;
        // Stores the resumed value and sets the top bit of label, then re-enters PageStore.collect
        // with this same object.
        label |= Integer.MIN_VALUE;
        return PageStore.collect(flow, this);
    }
}
