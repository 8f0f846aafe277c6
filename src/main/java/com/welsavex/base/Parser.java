package com.welsavex.base;

/**
 * A lite message parser, held by each message in a lazily created static field.
 */
public interface Parser {
}
