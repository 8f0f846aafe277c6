/*
 * Mutable holder: db stays null until something assigns the open connection.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;

/** Holds the database connection once it is open (SwitchCallback kind 6 sets it). */
public class DbHolder {
    public SQLiteConnection db;
}
