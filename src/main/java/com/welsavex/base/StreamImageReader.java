/*
 * Reads image header bytes from an InputStream for ImageReader2 callers. End of stream becomes
 * EndOfFileException, and I/O errors are rethrown unchecked.
 */
package com.welsavex.base;

import java.io.InputStream;

public final class StreamImageReader implements ImageReader2 {
    public final InputStream stream;

    public StreamImageReader(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public short readUnsignedByte() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        try {
            int ch = this.stream.read();
            if (ch != -1) {
                // read returns 0 to 255 or -1, so the short is always non-negative.
                return (short) ch;
            }
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int readUnsignedShort() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        // Big-endian: Java evaluates the left call first, so bytes 0x12 then 0x34 give 0x1234
        // (4660).
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    @Override
    public int readFully(int length, byte[] buffer) throws DefaultImageHeaderParser$Reader$EndOfFileException {
        try {
            int bytesRead = 0;
            int totalRead = 0;
            while (totalRead < length && (bytesRead = this.stream.read(buffer, totalRead, length - totalRead)) != -1) {
                totalRead += bytesRead;
            }
            // A short read returns its count. The exception comes only when nothing was read and
            // the stream ended; a length of 0 returns 0.
            if (totalRead != 0 || bytesRead != -1) {
                return totalRead;
            }
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long skip(long total) {
        try {
            if (total < 0) {
                return 0;
            }
            long toSkip = total;
            while (toSkip > 0) {
                long skipped = this.stream.skip(toSkip);
                if (skipped > 0) {
                    toSkip -= skipped;
                } else if (this.stream.read() == -1) {
                    break;
                } else {
                    toSkip--;
                }
            }
            // Returns the bytes actually passed over; for example, asking for 10 with only 6 left
            // before the end returns 6.
            return total - toSkip;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows stream exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared return type lets callers write throw sneakyThrow(...), which satisfies flow
        // analysis even though this method always throws.
        throw (T) thrown;
    }
}
