/*
 * Immutable wrapper around a flat array in which each even index holds a header name and the
 * following odd index holds its value.
 */
package com.welsavex.base;

/** HTTP headers as alternating names and values, already trimmed and checked (ResultKt2.buildHeaders). */
public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
