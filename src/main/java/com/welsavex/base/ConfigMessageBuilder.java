/*
 * Passes the message's default instance to ResultBase and adds nothing of its own.
 */
package com.welsavex.base;

/**
 * Builder of a lite message; all behaviour comes from ResultBase.
 */
public final class ConfigMessageBuilder extends ResultBase {
    public ConfigMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
