/*
 * A callback for a blocking database run, whose kind picks the operation. Only kind 4 is handled,
 * and its result is whatever deleteAdapter.handle returns.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Writes one row of a widget table inside AppComponent.runQuery. Kind 4 deletes the row (returns
 * the number of rows removed).
 */
public final class StoreUpdateTask implements Function1 {
    public final TableDao dao;
    public final Object row;
    public final int kind;

    public StoreUpdateTask(TableDao dao, Object row, int kind) {
        this.dao = dao;
        this.row = row;
        this.kind = kind;
    }

    /** arg is the SQLiteConnection of DBUtil.performBlocking. */
    @Override
    public Object invoke(Object arg) {
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (kind) {
            case 4:
                return dao.deleteAdapter.handle(connection, row);
            default:
                // Any other kind, such as 0 or 3, throws inside the database call rather than
                // doing nothing.
                throw new IllegalArgumentException("StoreUpdateTask: unsupported kind " + kind);
        }
    }
}
