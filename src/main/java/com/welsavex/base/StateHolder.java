package com.welsavex.base;

/**
 * Holds one SourceState reference, fixed when the object is constructed.
 */
public final class StateHolder {
    public final SourceState state;

    public StateHolder(SourceState state) {
        this.state = state;
    }
}
