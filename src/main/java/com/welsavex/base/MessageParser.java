package com.welsavex.base;

/**
 * The parser type under the name some messages use for their parser field.
 */
public interface MessageParser extends Parser {
}
