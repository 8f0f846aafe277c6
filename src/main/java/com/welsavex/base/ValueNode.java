package com.welsavex.base;

/**
 * Base of the parsed JSON-like value tree; subclasses define equality from their contents.
 */
public abstract class ValueNode {
}
