package com.welsavex.base;

@SuppressWarnings("unused")
public interface ValueBinder {

    /**
     * Writes this value into statementBinder at parameter position index.
     */
    void bind(StatementBinder statementBinder, int index);
}
