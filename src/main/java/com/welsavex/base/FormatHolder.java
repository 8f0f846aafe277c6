/*
 * A single-method interface, so a lambda or a lazy holder can supply the value.
 */
package com.welsavex.base;

/** Holds a value that may be computed on first request; getValue returns it. */
public interface FormatHolder {
    Object getValue();
}
