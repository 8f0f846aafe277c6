/*
 * An immutable holder for one AbstractParcelable state, set in the constructor.
 */
package com.welsavex.base;

public final class StateHolder2 {
    public final AbstractParcelable state;

    public StateHolder2(AbstractParcelable state) {
        this.state = state;
    }
}
