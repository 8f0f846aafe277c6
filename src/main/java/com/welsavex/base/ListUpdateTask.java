/*
 * A Kotlin function object, run with a database connection, that writes the given photo rows
 * through the DAO's adapters. Kind 0 runs the update adapter over all items and returns Unit. Any
 * other kind inserts them and returns the new ids, so callers must pick the result type by kind.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes photo rows: kind 0 updates them, 1 inserts them (returns the new ids in list order). */
public final class ListUpdateTask implements Function1 {
    public final PhotoDao dao;
    public final List items;
    public final int kind;

    public ListUpdateTask(PhotoDao dao, List items, int kind) {
        this.dao = dao;
        this.items = items;
        this.kind = kind;
    }

    /** arg is the SQLiteConnection of DBUtil.performBlocking. */
    @Override
    public Object invoke(Object arg) {
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (kind) {
            case 0:
                dao.updateAdapter.handleMultiple(connection, items);
                return Unit.INSTANCE;
            default:
                return dao.insertAdapter.insertAndReturnIdsList(connection, items);
        }
    }
}
