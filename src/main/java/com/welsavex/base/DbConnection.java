/*
 * Helpers for moving between driver objects and their wrapped forms: of avoids wrapping twice, raw
 * unwraps any Database3, and wrap converts connections and statements that pass through untyped
 * code.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** Another name for Database3, the connection handed to open-delegate steps and query blocks. */
public class DbConnection extends Database3 {

    public DbConnection(SQLiteConnection connection) {
        super(connection);
    }

    /** The connection itself if it is one already, else the driver connection wrapped. */
    public static DbConnection of(Object connection) {
        if (connection instanceof DbConnection) {
            return (DbConnection) connection;
        }
        // A value that is neither a DbConnection nor a SQLiteConnection throws ClassCastException
        // here.
        return new DbConnection((SQLiteConnection) connection);
    }

    /** The driver's own connection, for Room calls that want it unwrapped. */
    public static SQLiteConnection raw(SQLiteConnection connection) {
        // This unwraps any Database3, not only a DbConnection; a plain driver connection comes
        // back unchanged.
        return connection instanceof Database3 ? ((Database3) connection).connection : connection;
    }

    /** A driver connection as a DbConnection, a driver statement as a SqlCursor, anything else as is. */
    public static Object wrap(Object value) {
        if (value instanceof SQLiteConnection) {
            return of(value);
        }
        // An existing SqlCursor is returned as is, so it is not wrapped a second time.
        if (value instanceof SQLiteStatement && !(value instanceof SqlCursor)) {
            return new SqlCursor((SQLiteStatement) value);
        }
        return value;
    }
}
