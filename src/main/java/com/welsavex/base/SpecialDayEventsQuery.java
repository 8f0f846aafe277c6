/*
 * Reads special-day events whose date lies in an inclusive range and maps each row to a
 * SpecialDayEvent, newest first. invoke wraps the incoming connection with DbConnection.of and
 * hands it to query. query prepares the statement, binds both bounds, resolves column positions,
 * steps through the rows and closes the statement.
 */
package com.welsavex.base;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class SpecialDayEventsQuery implements DbBlock {
    public final long fromDate;
    public final long toDate;

    public SpecialDayEventsQuery(long from, long to) {
        this.fromDate = from;
        this.toDate = to;
    }

    /** Room hands the block its driver connection; query reads it as a Database3. */
    @Override
    public final Object invoke(Object obj) {
        return query(DbConnection.of(obj));
    }

    public final Object query(Object obj) {
        long from = this.fromDate;
        long to = this.toDate;
        // Both bounds are inclusive: with from 100 and to 200, events dated 100 and 200 are both
        // returned.
        String sql = "SELECT * FROM special_day_events WHERE event_date >= ? AND event_date <= ? ORDER BY event_date DESC";
        SqlCursor statement = ((Database3) obj).prepare(sql);
        ArrayList arrayList;
        try {
            statement.bindLong(1, from);
            statement.bindLong(2, to);
            // Column positions are looked up once by name, before any row is read.
            int idIndex = StatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameIndex = StatementUtil.getColumnIndexOrThrow(statement, "name");
            int dateIndex = StatementUtil.getColumnIndexOrThrow(statement, "event_date");
            int descriptionIndex = StatementUtil.getColumnIndexOrThrow(statement, "description");
            int actionConfigIndex = StatementUtil.getColumnIndexOrThrow(statement, "action_config");
            arrayList = new ArrayList();
            while (statement.step()) {
                // Name, description and action_config become null when their column is NULL, while
                // id and event_date are read as longs.
                arrayList.add(new SpecialDayEvent(statement.getLong(idIndex), statement.isNull(nameIndex) ? null : statement.getText(nameIndex), statement.getLong(dateIndex), statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex), statement.isNull(actionConfigIndex) ? null : statement.getText(actionConfigIndex)));
            }
        } finally {
            // The finally block closes the statement even when binding or reading throws.
            statement.close();
        }
        // When no rows match, the result is an empty list.
        return arrayList;
    }
}
