/*
 * A cheap, message-only throwable whose stack trace is never captured.
 */
package com.welsavex.base;

/**
 * A Throwable that only carries its message: it records no stack trace, so building one is cheap
 * and it can be created once and shared. kind tells the uses apart.
 */
public final class DescriptiveException extends Throwable {
    public final int kind;

    public DescriptiveException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
