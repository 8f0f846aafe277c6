package com.welsavex.base;

/**
 * The lite message base under the name some messages extend; it adds nothing.
 */
public abstract class GeneratedMessage extends GeneratedMessageLite {
}
