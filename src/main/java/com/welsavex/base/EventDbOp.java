/*
 * Serves as the body of a blocking database call on special_day_events, with one event and one
 * adapter chosen by kind per instance.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes one special_day_events row: kind 0 deletes it, 1 updates it, 2 inserts it (returns the new id). */
public final class EventDbOp implements Function1 {
    public final SpecialDayDao dao;
    public final SpecialDayEvent data;
    /**
     * 0 deletes and 1 updates; any other value inserts.
     */
    public final int kind;

    public EventDbOp(SpecialDayDao dao, SpecialDayEvent data, int kind) {
        this.dao = dao;
        this.data = data;
        this.kind = kind;
    }

    /** arg is the SQLiteConnection of DBUtil.performBlocking. */
    @Override
    public Object invoke(Object arg) {
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (kind) {
            case 0:
                dao.deleteAdapter.handle(connection, data);
                // Delete and update have no result, so Unit is returned.
                return Unit.INSTANCE;
            case 1:
                dao.updateAdapter.handle(connection, data);
                return Unit.INSTANCE;
            default:
                // The new row id becomes the call's result.
                return dao.insertAdapter.insertAndReturnId(connection, data);
        }
    }
}
