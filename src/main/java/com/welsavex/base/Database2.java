/*
 * Exposes RoomDatabase's internalInitInvalidationTracker through a final public method, so code
 * outside the database class can start change tracking on a connection.
 */
package com.welsavex.base;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

/**
 * The app's Room database base: RoomDatabase plus a public way for the open delegate, which lives
 * outside the database class, to start Room's change tracking on a newly opened connection.
 */
public abstract class Database2 extends RoomDatabase {

    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
