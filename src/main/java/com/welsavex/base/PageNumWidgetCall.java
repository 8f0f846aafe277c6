/*
 * Runs one page_num write on the connection supplied by the blocking database call.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes one page_num row: kind 0 inserts it (returns the new id), 1 updates it. */
public final class PageNumWidgetCall implements Function1 {
    public final PageNumDao dao;
    public final PageNumWidget data;
    public final int kind;

    public PageNumWidgetCall(PageNumDao dao, PageNumWidget data, int kind) {
        this.dao = dao;
        this.data = data;
        this.kind = kind;
    }

    /** arg is the SQLiteConnection of DBUtil.performBlocking. */
    @Override
    public Object invoke(Object arg) {
        // Any other argument type throws ClassCastException here.
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (kind) {
            case 1:
                // Returns Unit because an update gives the caller no value.
                dao.updateAdapter.handle(connection, data);
                return Unit.INSTANCE;
            // Every kind other than 1 inserts, not only kind 0.
            default:
                return dao.insertAdapter.insertAndReturnId(connection, data);
        }
    }
}
