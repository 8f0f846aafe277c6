/*
 * Thin subclass that passes a message to AbstractMessageLite and adds nothing.
 */
package com.welsavex.base;

public final class Wrapper extends AbstractMessageLite {

    public Wrapper(MessageLite messageLite) {
        super(messageLite);
    }
}
