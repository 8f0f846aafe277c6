/*
 * Wraps a call on an androidx.activity.a target as a ValueSource whose getValue runs one of two
 * target methods, chosen by kind, and always returns Unit.INSTANCE.
 */
package com.welsavex.base;

import kotlin.Unit;

public final class ActivityCallbackTask extends LambdaBase implements ValueSource {
    public final int kind;
    public final androidx.activity.a target;

    public ActivityCallbackTask(androidx.activity.a target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object getValue() {
        // Kind 1 calls b(); kind 0 and every other kind call c(), so an unknown kind falls back to
        // c().
        switch (this.kind) {
            case 0:
                this.target.c();
                return Unit.INSTANCE;
            case 1:
                this.target.b();
                return Unit.INSTANCE;
            default:
                this.target.c();
                return Unit.INSTANCE;
        }
    }
}
