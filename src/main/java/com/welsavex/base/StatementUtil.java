/*
 * A one-call forwarder to Room's SQLiteStatementUtil, so callers need not import the Room util
 * package; it holds no state and has no instances.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteStatement;

/** Column lookup of Room's SQLiteStatementUtil under the name the query blocks call it. */
public final class StatementUtil {
    private StatementUtil() {
    }

    /** Index of the named result column; throws IllegalArgumentException if there is none. */
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
