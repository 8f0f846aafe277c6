/*
 * Closeable interface for binding blob, null, double, long and text values to numbered statement
 * parameters.
 */
package com.welsavex.base;

import java.io.Closeable;

public interface StatementBinder2 extends Closeable {
    void bindBlob(int i, byte[] bArr);

    void bindNull(int i);

    void bindDouble(int i, double d);

    void bindLong(int i, long j);

    void bindText(int i, String str);
}
