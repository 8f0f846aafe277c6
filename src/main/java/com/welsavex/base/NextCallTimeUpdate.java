/*
 * Database work item that records in next_call_times the earliest time, in ms, at which the
 * transport (identified by backend name and priority) may be called again, updating its row or
 * adding one.
 */
package com.welsavex.base;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Stores nextCallTime as the earliest time the transport may be called again. */
public final class NextCallTimeUpdate implements EventDatabase.Work {
    public final long nextCallTime;
    public final TransportKey transport;

    public NextCallTimeUpdate(long nextCallTime, TransportKey transport) {
        this.nextCallTime = nextCallTime;
        this.transport = transport;
    }

    @Override
    public Object run(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("next_call_ms", this.nextCallTime);
        // Selection arguments are strings, so the int priority is passed as text.
        String[] args = {this.transport.backendName, String.valueOf(this.transport.priority)};
        // A transport without a row yet gets one.
        if (db.update("next_call_times", values, "backend_name = ? AND priority = ?", args) < 1) {
            // values already holds next_call_ms, so the inserted row gets all three columns.
            values.put("backend_name", this.transport.backendName);
            values.put("priority", this.transport.priority);
            db.insert("next_call_times", null, values);
        }
        // The work has no result to hand back.
        return null;
    }
}
