/*
 * Keeps a final MessageLite reference, set once at construction, for subclasses to read.
 */
package com.welsavex.base;

/** Base of the objects that stand for one message; message is the message they wrap. */
public abstract class AbstractMessageLite {
    public final MessageLite message;

    public AbstractMessageLite(MessageLite message) {
        this.message = message;
    }
}
