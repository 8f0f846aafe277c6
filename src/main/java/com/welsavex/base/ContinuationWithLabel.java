/*
 * Continuation base that records a fixed label number at construction and exposes it through
 * LabelHolder. While no completion is set, toString renders the object as a lambda; otherwise it
 * uses the parent's text.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

public abstract class ContinuationWithLabel extends ResumableContinuation implements LabelHolder {
    public final int label;

    public ContinuationWithLabel(int i, Continuation continuation) {
        super(continuation);
        this.label = i;
    }

    @Override
    public final int getLabel() {
        return this.label;
    }

    @Override
    public final String toString() {
        if (completion == null) {
            ReflectionHelper.reflectionFactory.getClass();
            String rendered = LambdaRenderer.render(this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
            return rendered;
        }
        return super.toString();
    }
}
