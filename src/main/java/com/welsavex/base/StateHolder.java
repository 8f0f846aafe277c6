package com.welsavex.base;

/**
 * Holds one SourceState reference, fixed when the object is constructed.
 */
public final class StateHolder {
    public final SourceState state;

    public StateHolder(SourceState state) {
        this.state = state;
    }

    /** The value in effect, and the one waiting to replace it (null when none waits). */
    public Object current;
    public Object pending;
}
