/*
 * Interface for anything closeable whose bytes are read through an InputStream.
 */
package com.welsavex.base;

import java.io.Closeable;
import java.io.InputStream;

/** A source of bytes, read as a stream. */
public interface ByteSource extends Closeable {
   InputStream inputStream();
}
