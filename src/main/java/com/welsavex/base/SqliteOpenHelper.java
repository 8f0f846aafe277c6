/*
 * Closeable contract for a named database: it supplies a writable connection and turns write-ahead
 * logging on or off.
 */
package com.welsavex.base;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {

	DatabaseConnection getWritableDatabase();

	String getDatabaseName();

	void setWriteAheadLoggingEnabled(boolean enabled);
}
