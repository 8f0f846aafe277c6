/*
 * An immutable message and code pair; toString yields only the message, so the code never appears
 * in concatenated text.
 */
package com.welsavex.base;

/**
 * A fixed message with a numeric code, shared as a constant (see ExceptionMessages).
 */
public final class ExceptionMessage {
    public final String message;
    public final int code;

    public ExceptionMessage(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public String toString() {
        return this.message;
    }
}
