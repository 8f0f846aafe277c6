/*
 * Carries one avatar row and a write kind into a database call; invoke picks which DAO adapter
 * runs on the connection it is given.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes one avatar row: kind 1 inserts it (returns the new id), 2 updates it, 3 deletes it. */
public final class AvatarDaoAction implements Function1 {
    public final AvatarDao dao;
    public final AvatarData data;
    public final int kind;

    public AvatarDaoAction(AvatarDao dao, AvatarData data, int kind) {
        this.dao = dao;
        this.data = data;
        this.kind = kind;
    }

    /** arg is the SQLiteConnection of DBUtil.performBlocking. */
    @Override
    public Object invoke(Object arg) {
        SQLiteConnection connection = (SQLiteConnection) arg;
        // Any kind other than 2 or 3 falls through to insert; update and delete return Unit, since
        // they yield no value.
        switch (kind) {
            case 2:
                dao.updateAdapter.handle(connection, data);
                return Unit.INSTANCE;
            case 3:
                dao.deleteAdapter.handle(connection, data);
                return Unit.INSTANCE;
            default:
                return dao.insertAdapter.insertAndReturnId(connection, data);
        }
    }
}
