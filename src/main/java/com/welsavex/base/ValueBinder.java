/*
 * Binds one value into a StatementBinder2 at the given parameter index.
 */
package com.welsavex.base;

@SuppressWarnings("unused")
public interface ValueBinder {

    void bind(StatementBinder2 statementBinder, int index);
}
