package com.welsavex.base;

/**
 * Receives the fields of a lite message as a schema writes it out (see mb0).
 */
public interface MessageWriter {
}
