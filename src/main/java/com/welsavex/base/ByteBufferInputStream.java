/*
 * Adapts a ByteBuffer to the InputStream API, reading directly from the buffer's own position and
 * limit rather than from a copy. mark and reset save and restore that position.
 */
package com.welsavex.base;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {

    public final ByteBuffer buffer;

    /**
     * Stays -1 until mark is first called, and reset refuses to run while it is -1.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return this.buffer.remaining();
    }

    @Override
    public synchronized void mark(int readLimit) {
        // readLimit is ignored: reset just moves the buffer position back, so the mark holds
        // however far reading goes.
        this.markPosition = this.buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Copies at most what remains, so asking for 10 bytes with 4 left returns 4. A zero length
        // with bytes left returns 0, not -1.
        int min = Math.min(length, byteBuffer.remaining());
        byteBuffer.get(bytes, offset, min);
        return min;
    }

    @Override
    public synchronized void reset() throws IOException {
        int position = this.markPosition;
        if (position == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) this.buffer).position(position);
    }

    @Override
    public long skip(long count) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1L;
        }
        long min = Math.min(count, byteBuffer.remaining());
        ((Buffer) byteBuffer).position((int) (byteBuffer.position() + min));
        return min;
    }

    @Override
    public int read() {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Masking maps the signed byte into 0..255, so byte -1 reads as 255 and cannot be confused
        // with the -1 end marker.
        return byteBuffer.get() & 255;
    }
}
