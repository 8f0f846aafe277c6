/*
 * Adds no behavior: construction just passes the SQLite statement to DbStatement.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteStatement;

/** Another name for DbStatement: a prepared statement read row by row. */
public class SqlCursor extends DbStatement {

    public SqlCursor(SQLiteStatement statement) {
        super(statement);
    }
}
