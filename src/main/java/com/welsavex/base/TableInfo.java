/*
 * Wraps androidx.room.util.TableInfo so the app's ColumnInfo entries can describe a table and be
 * compared with the table that exists in the database. The second constructor copies each
 * ColumnInfo's Room column into a LinkedHashMap, keeping the caller's column order, and read
 * builds the live shape from a connection. Because equals and hashCode both delegate, an expected
 * wrapper and a read wrapper match exactly when Room's objects do.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Room's TableInfo built from ColumnInfo entries; equality and text are Room's. */
public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    public TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    @SuppressWarnings("unchecked")
    public TableInfo(String name, Map<String, ColumnInfo> columns, Set foreignKeys, Set indices) {
        Map<String, androidx.room.util.TableInfo.Column> roomColumns = new LinkedHashMap<>();
        for (Map.Entry<String, ColumnInfo> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new androidx.room.util.TableInfo(name, roomColumns, foreignKeys, indices);
    }

    /** The live shape of the named table, read through connection. */
    public static TableInfo read(SQLiteConnection connection, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(DbConnection.raw(connection), tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
