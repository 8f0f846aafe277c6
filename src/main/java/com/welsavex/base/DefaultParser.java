/*
 * Implements MessageParser and holds only a final int kind set at construction.
 */
package com.welsavex.base;

/**
 * Parser the messages create for their PARSER field. kind tells which message family it serves
 * (every message passes 6).
 */
public class DefaultParser implements MessageParser {
    public final int kind;

    public DefaultParser(int kind) {
        this.kind = kind;
    }
}
