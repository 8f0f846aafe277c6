/*
 * Wraps another Timeout and sends clearTimeout, clearDeadline and throwIfReached to whichever
 * delegate is set when the call is made. Assigning delegate therefore redirects every later call.
 */
package com.welsavex.base;

import java.io.InterruptedIOException;

/**
 * A Timeout that passes every call to delegate; delegate may be replaced, for example by
 * Timeout.NONE to detach it.
 */
public final class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public Timeout clearTimeout() {
        // Returns the delegate's result, not this wrapper, so chained calls go on against the
        // delegate.
        return this.delegate.clearTimeout();
    }

    @Override
    public Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }
}
