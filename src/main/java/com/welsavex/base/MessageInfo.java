package com.welsavex.base;

/** Describes the layout of one message type, as a MessageInfoFactory returns it. */
public interface MessageInfo {
}
