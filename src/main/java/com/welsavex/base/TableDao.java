/*
 * Gives each DAO subclass one table's Room insert, delete and update adapters, plus helpers that
 * run work through DBUtil.performBlocking. read takes a read-only connection without a
 * transaction. Every change goes through write, which runs on the writer connection inside a
 * transaction. execute runs raw SQL with positional arguments and returns SQLite's count of the
 * rows it changed; placeholders and boxed build a matching "?" list and argument array.
 */
package com.welsavex.base;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.welsavex.pixmoji.db.AppDatabase;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared part of the app's DAOs: one table's Room adapters and blocking insert, update, delete and
 * query calls through DBUtil.performBlocking (call them off the main thread).
 */
public abstract class TableDao<T> {
    public final AppDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteOrUpdateAdapter deleteAdapter;
    public final DeleteOrUpdateAdapter updateAdapter;

    /** deleteKind is the table's even DeleteOrUpdateAdapter kind; the update kind follows it. */
    protected TableDao(AppDatabase database, int insertKind, int deleteKind) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(insertKind);
        this.deleteAdapter = new DeleteOrUpdateAdapter(deleteKind);
        // Example: deleteKind 4 gives a delete adapter of kind 4 and an update adapter of kind 5.
        this.updateAdapter = new DeleteOrUpdateAdapter(deleteKind + 1);
    }

    /** Runs block on a reader connection. */
    public final <R> R read(Function1<? super SQLiteConnection, ? extends R> block) {
        // The two flags are isReadOnly true and inTransaction false.
        return DBUtil.performBlocking(database, true, false, block);
    }

    /** Runs block on the writer connection, in a transaction. */
    public final <R> R write(Function1<? super SQLiteConnection, ? extends R> block) {
        // With isReadOnly false and inTransaction true, an exception thrown from block rolls back
        // what it wrote.
        return DBUtil.performBlocking(database, false, true, block);
    }

    /** Inserts the row and returns its new id. */
    public long insert(T entity) {
        return write(connection -> insertAdapter.insertAndReturnId(connection, entity));
    }

    /** Inserts the rows; the ids come back in list order. */
    public List<Long> insertAll(List<? extends T> entities) {
        return write(connection -> insertAdapter.insertAndReturnIdsList(connection, entities));
    }

    /** Writes every column of the row with the entity's id; returns the rows changed. */
    public int update(T entity) {
        return write(connection -> updateAdapter.handle(connection, entity));
    }

    public int updateAll(List<? extends T> entities) {
        return write(connection -> updateAdapter.handleMultiple(connection, entities));
    }

    /** Deletes the row with the entity's id; returns the rows deleted. */
    public int delete(T entity) {
        return write(connection -> deleteAdapter.handle(connection, entity));
    }

    public int deleteAll(List<? extends T> entities) {
        return write(connection -> deleteAdapter.handleMultiple(connection, entities));
    }

    /** Runs one statement with the given arguments bound in order; returns the rows changed. */
    protected final int execute(String sql, Object... args) {
        // Runs inside write, so the statement and the changes() query share one connection and one
        // transaction.
        return write(connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                for (int i = 0; i < args.length; i++) {
                    // SQLite parameters are 1-based: args[0] binds to the first ?.
                    InsertAdapter.bindValue(statement, i + 1, args[i]);
                }
                statement.step();
            } finally {
                // Closed in finally, so a failed bind or step still releases the statement before
                // the exception leaves write.
                statement.close();
            }
            // Must follow the step on the same connection, since changes() reports that
            // connection's most recent INSERT, UPDATE or DELETE.
            return changes(connection);
        });
    }

    private static int changes(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /** "?,?,?" for count placeholders. */
    protected static String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Commas go only between marks: count 3 gives "?,?,?", and a count of zero or less
            // gives no marks at all.
            if (i > 0) sb.append(',');
            sb.append('?');
        }
        return sb.toString();
    }

    protected static Object[] boxed(int[] values) {
        Object[] out = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            // Autoboxes each int to an Integer so the array can be spread into execute's varargs.
            out[i] = values[i];
        }
        return out;
    }
}
