/*
 * Runs one user_quote write inside DBUtil.performBlocking, choosing the DAO adapter by kind and
 * using the given connection.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes one user_quote row (a UserQuote): kind 0 inserts it (returns the new id), 1 deletes it, 2 updates it. */
public final class QuoteDaoTask implements Function1 {
    public final UserQuoteDao dao;
    public final Object data;
    public final int kind;

    public QuoteDaoTask(UserQuoteDao dao, Object data, int kind) {
        this.dao = dao;
        this.data = data;
        this.kind = kind;
    }

    /** arg is the SQLiteConnection of DBUtil.performBlocking. */
    @Override
    public Object invoke(Object arg) {
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (kind) {
            case 1:
                dao.deleteAdapter.handle(connection, data);
                // Delete and update return kotlin's Unit because Function1 must return a value.
                return Unit.INSTANCE;
            case 2:
                dao.updateAdapter.handle(connection, data);
                return Unit.INSTANCE;
            // Kind 0 and any unknown kind insert; data must be the UserQuote row.
            default:
                return dao.insertAdapter.insertAndReturnId(connection, data);
        }
    }
}
