package com.welsavex.base;

/**
 * A lite message type whose builder is named after it; it adds nothing to GeneratedMessageLite.
 */
public abstract class ResultMessage extends GeneratedMessageLite {
}
