/*
 * SQLiteOpenHelper at schema version 1: onCreate makes the three tables, and callers reach the
 * writable database through getDatabase. recordDropped keeps one running counter per transport and
 * reason. runInTransaction wraps any Work in a single transaction that commits only when the work
 * returns.
 */
package com.welsavex.base;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

/**
 * The SQLite store of events waiting to be sent: the events with their attempt counts, the counts
 * of events dropped per transport and reason, and the next call time of each transport.
 */
public final class EventDatabase extends SQLiteOpenHelper {

    /** Work run on the database inside one transaction. */
    public interface Work {
        Object run(SQLiteDatabase db);
    }

    public EventDatabase(Context context, String name) {
        // A null cursor factory selects the default cursors; 1 is the schema version.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // num_attempts starts at 0 for every new event.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL, num_attempts INTEGER NOT NULL DEFAULT 0)");
        // The composite key allows one counter row per transport and reason pair.
        db.execSQL("CREATE TABLE dropped_events (transport_name TEXT NOT NULL, reason TEXT NOT NULL, count INTEGER NOT NULL, PRIMARY KEY (transport_name, reason))");
        // One next call time per backend and priority.
        db.execSQL("CREATE TABLE next_call_times (backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_call_ms INTEGER NOT NULL, PRIMARY KEY (backend_name, priority))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        // Opens the database, creating it through onCreate on first use.
        return getWritableDatabase();
    }

    /** The ids of events (numbers) as an SQL list: 1, 2 and 3 give "(1, 2, 3)". */
    public static String toIdList(Iterable events) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = events.iterator();
        while (it.hasNext()) {
            sb.append(((Number) it.next()).longValue());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append(')').toString();
    }

    /** Adds count to the events dropped for transportName with reason. */
    public void recordDropped(long count, DropReason reason, String transportName) {
        SQLiteDatabase db = getDatabase();
        String[] args = {transportName, reason.name()};
        Cursor cursor = db.rawQuery("SELECT count FROM dropped_events WHERE transport_name = ? AND reason = ?", args);
        try {
            if (cursor.moveToFirst()) {
                ContentValues values = new ContentValues();
                values.put("count", cursor.getLong(0) + count);
                db.update("dropped_events", values, "transport_name = ? AND reason = ?", args);
                // The finally block still closes the cursor before this return.
                return;
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("transport_name", transportName);
        values.put("reason", reason.name());
        values.put("count", count);
        db.insert("dropped_events", null, values);
    }

    /** Runs work in one transaction: its changes are kept only when it returns normally. */
    public Object runInTransaction(Work work) {
        SQLiteDatabase db = getDatabase();
        // If work throws, setTransactionSuccessful is never reached, endTransaction rolls
        // everything back, and the exception reaches the caller.
        db.beginTransaction();
        try {
            Object result = work.run(db);
            // Must come after work.run, so only a normal return commits.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
