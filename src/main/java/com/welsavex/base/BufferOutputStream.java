/*
 * Adapts Buffer2 to OutputStream: every write goes straight into buffer, and the stream keeps no
 * state of its own.
 */
package com.welsavex.base;

import java.io.OutputStream;

/**
 * An OutputStream that appends everything written to buffer; flush and close do nothing.
 */
public final class BufferOutputStream extends OutputStream {
    public final Buffer2 buffer;

    public BufferOutputStream(Buffer2 buffer) {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) {
        // writeByte stores (byte) b, keeping only the low 8 bits as OutputStream.write(int)
        // requires; 0x1FF is written as 0xFF.
        this.buffer.writeByte(b);
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) {
        this.buffer.write(data, offset, byteCount);
    }

    @Override
    public String toString() {
        return this.buffer + ".outputStream()";
    }
}
