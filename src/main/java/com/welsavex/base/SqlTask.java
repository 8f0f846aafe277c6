/*
 * Runs one database write, chosen by kind, when DBUtil.performBlocking hands it a
 * SQLiteConnection. The meanings of source and arg change with the kind, so their casts only hold
 * for the matching kind. Every branch returns Unit, and the private run helper prepares a
 * statement, binds its values, steps it once and closes it.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A statement run on the connection of DBUtil.performBlocking. Kinds 3 (photo) and 7 (tilted
 * photo) delete the rows of the list arg through the DAO; kind 6 runs source as SQL with the values
 * of the list arg bound in order; the other kinds (0 avatar, 1 emoji, 2 page number, 4 QR code,
 * 5 sticky notes) set widget_id back to 0 on the rows of the removed widget ids (an int[] arg).
 */
public final class SqlTask implements Function1 {
    public final Object source;
    public final int kind;
    public final Object arg;

    public SqlTask(Object source, int kind, Object arg) {
        this.source = source;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object connectionArg) {
        SQLiteConnection connection = (SQLiteConnection) connectionArg;
        switch (kind) {
            case 3:
            case 7:
                ((TableDao) source).deleteAdapter.handleMultiple(connection, (List) arg);
                return Unit.INSTANCE;
            case 6:
                run(connection, (String) source, ((List) arg).toArray());
                return Unit.INSTANCE;
            default: {
                int[] widgetIds = (int[]) arg;
                // An empty array runs nothing, so no statement is ever prepared with an empty IN
                // list.
                if (widgetIds.length > 0) {
                    // Example: ids {4, 9} on table t give UPDATE `t` SET `widget_id` = 0 WHERE
                    // `widget_id` IN (...), with TableDao.placeholders(2) inside the brackets and
                    // 4 and 9 bound to the two placeholders.
                    run(connection, "UPDATE `" + ((WidgetTableDao) source).table + "` SET `widget_id` = 0 WHERE `widget_id` IN ("
                            + TableDao.placeholders(widgetIds.length) + ")", TableDao.boxed(widgetIds));
                }
                return Unit.INSTANCE;
            }
        }
    }

    private static void run(SQLiteConnection connection, String sql, Object[] values) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // SQLite parameters are numbered from 1, hence i + 1 for array slot i.
            for (int i = 0; i < values.length; i++) {
                InsertAdapter.bindValue(statement, i + 1, values[i]);
            }
            // Stepped once, which is enough for an UPDATE, DELETE or INSERT; no result rows are
            // read.
            statement.step();
        } finally {
            // Closed in finally, so an exception from a bind or from step still releases the
            // statement.
            statement.close();
        }
    }
}
