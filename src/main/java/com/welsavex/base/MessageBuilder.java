/*
 * Creates a builder around a message's default instance and leaves everything else to ResultBase.
 */
package com.welsavex.base;

/**
 * Builder of a lite message; all behaviour comes from ResultBase.
 */
public final class MessageBuilder extends ResultBase {
    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
