/*
 * Answers whether a message class is supported and describes its layout.
 */
package com.welsavex.base;

/** Gives the MessageInfo of the message types it supports. */
public interface MessageInfoFactory {
    boolean isSupported(Class messageType);

    MessageInfo messageInfoFor(Class messageType);
}
