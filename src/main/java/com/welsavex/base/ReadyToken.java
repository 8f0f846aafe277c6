/*
 * A BaseToken signal fixed in its ready state: isReady is always true, isClosed is always false,
 * and asSelf returns the same instance.
 */
package com.welsavex.base;

public final class ReadyToken extends BaseToken implements ReadySignal {
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final ReadyToken asSelf() {
        return this;
    }

    @Override
    public final boolean isClosed() {
        return false;
    }
}
