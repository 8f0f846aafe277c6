/*
 * Declares a closeable database handle: starting, marking and ending transactions, running raw
 * SQL, compiling statements, cursor queries, yielding, and open and in-transaction checks.
 */
package com.welsavex.base;

import android.database.Cursor;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    Cursor query(MultiWrapper query);

    void endTransaction();

    void setTransactionSuccessful();
    boolean isOpen();
    void execSql(String sql);

    CompiledStatement compileStatement(String sql);

    void yieldIfContendedSafely();

    boolean inTransaction();
}
