/*
 * A database callback run with a SQLiteConnection that applies one insert, update or delete of a
 * sticky note through the adapters of StickyNotesDao.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes one sticky_notes row: kind 0 inserts it (returns the new id), 3 updates it, 4 deletes it. */
public final class StickyNotesQuery implements Function1 {
    public final StickyNotesDao dao;
    public final StickyNotesData data;
    public final int kind;

    public StickyNotesQuery(StickyNotesDao dao, StickyNotesData data, int kind) {
        this.dao = dao;
        this.data = data;
        this.kind = kind;
    }

    /** arg is the SQLiteConnection of DBUtil.performBlocking. */
    @Override
    public Object invoke(Object arg) {
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (kind) {
            case 3:
                // Update and delete return Unit, so the caller gets no count of affected rows.
                dao.updateAdapter.handle(connection, data);
                return Unit.INSTANCE;
            case 4:
                dao.deleteAdapter.handle(connection, data);
                return Unit.INSTANCE;
            // Kind 0 and any unmatched kind, such as 1 or 2, insert, and the result is whatever
            // insertAndReturnId returns.
            default:
                return dao.insertAdapter.insertAndReturnId(connection, data);
        }
    }
}
