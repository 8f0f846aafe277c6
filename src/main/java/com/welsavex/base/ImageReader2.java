package com.welsavex.base;

import java.io.IOException;

/** Reads the header bytes of an image. */
public interface ImageReader2 {
    /** The next byte, 0..255. */
    short readUnsignedByte() throws IOException;

    /** The next two bytes, big-endian. */
    int readUnsignedShort() throws IOException;

    /** Reads up to length bytes into buffer and returns how many were read. */
    int readFully(int length, byte[] buffer) throws IOException;

    /** Skips up to total bytes and returns how many were skipped. */
    long skip(long total) throws IOException;
}
