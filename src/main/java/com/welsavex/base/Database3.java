/*
 * Decorates a driver connection: prepare wraps each driver statement in a SqlCursor, and close
 * forwards to the driver, so closing this wrapper closes the underlying connection.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;

/**
 * A database connection as the query blocks see it: the driver's connection, whose statements come
 * back as SqlCursor.
 */
public class Database3 implements SQLiteConnection {
    public final SQLiteConnection connection;

    public Database3(SQLiteConnection connection) {
        this.connection = connection;
    }

    @Override
    public SqlCursor prepare(String sql) {
        return new SqlCursor(connection.prepare(sql));
    }

    @Override
    public void close() {
        connection.close();
    }
}
