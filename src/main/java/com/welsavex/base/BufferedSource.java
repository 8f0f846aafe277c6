/*
 * Wraps a Source with a Buffer2. request refills the buffer from source only when the buffer is
 * empty, and every read path, including the InputStream view, goes through it, so buffered bytes
 * are always used first. close marks the object closed and releases the buffered segments.
 */
package com.welsavex.base;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads source through a buffer, 8192 bytes at a time. Closing it closes source.
 */
public final class BufferedSource implements SourceDelegate {
    public final Source source;
    public final Buffer2 buffer = new Buffer2();
    public boolean closed;

    public BufferedSource(Source source) {
        this.source = source;
    }

    /** Fills the buffer when it is empty; false at the end of the stream. */
    private boolean request() {
        // After close, every read that goes through request fails here with IllegalStateException.
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // A source read happens only when the buffer is empty and takes up to 8192 bytes; -1 from
        // source means end of stream.
        return this.buffer.size > 0L || this.source.read(this.buffer, 8192L) != -1L;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        if (!request()) {
            return -1L;
        }
        long count = 0L;
        // The loop does not refill, so one call returns at most what is already buffered. Each
        // step is bounded by the bytes left in the head segment and the free space in the sink's
        // tail. For example, with 100 bytes buffered and 50 free in the sink's tail, 50 are
        // copied, then the sink gets a new segment for the rest.
        while (count < byteCount && this.buffer.size > 0L) {
            Segment from = this.buffer.head;
            int toCopy = (int) Math.min(byteCount - count, from.limit - from.pos);
            Segment to = sink.writableSegment(1);
            toCopy = Math.min(toCopy, Segment.SIZE - to.limit);
            int read = this.buffer.read(to.data, to.limit, toCopy);
            // buffer.read writes straight into the sink's array, so the sink's limit and size must
            // be advanced here by hand.
            to.limit += read;
            sink.size += read;
            count += read;
        }
        return count;
    }

    /** Reads one byte; EOFException at the end of the stream. */
    public final byte readByte() throws EOFException {
        if (!request()) {
            throw new EOFException();
        }
        return this.buffer.readByte();
    }

    /** Reads exactly byteCount bytes; EOFException when the stream ends first. */
    public final ByteString readByteString(long byteCount) throws EOFException {
        // Unlike request, this keeps reading from source until enough bytes are buffered.
        while (this.buffer.size < byteCount) {
            if (this.source.read(this.buffer, 8192L) == -1L) {
                throw new EOFException();
            }
        }
        return this.buffer.readByteString(byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public InputStream inputStream() {
        return new InputStream() {
            @Override
            public int read() throws IOException {
                if (!request()) {
                    return -1;
                }
                // Masking turns the signed byte into 0..255, so a byte such as 0xFF reads as 255
                // and is never mistaken for the -1 end marker.
                return BufferedSource.this.buffer.readByte() & 0xff;
            }

            @Override
            public int read(byte[] data, int offset, int byteCount) {
                if (!request()) {
                    return -1;
                }
                return BufferedSource.this.buffer.read(data, offset, byteCount);
            }

            @Override
            public int available() {
                // Reports only buffered bytes, capped at Integer.MAX_VALUE, and never what source
                // might still have.
                return (int) Math.min(BufferedSource.this.buffer.size, Integer.MAX_VALUE);
            }

            @Override
            public void close() throws IOException {
                BufferedSource.this.close();
            }
        };
    }

    @Override
    public void close() throws IOException {
        // A second close returns at once, so source is closed only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.source.close();
        // Reading out the remaining bytes hands their segments back to the pool.
        while (this.buffer.size > 0L) {
            this.buffer.readByte();
        }
    }

    @Override
    public String toString() {
        return "buffer(" + this.source + ")";
    }
}
