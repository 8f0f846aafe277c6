/*
 * Wraps a window of a byte array without copying it. Equality and hashing look only at the
 * window's bytes, so two blobs over different arrays or offsets are equal when their visible bytes
 * match.
 */
package com.welsavex.base;

/** An immutable run of bytes: size() bytes of bytes starting at offset(). */
public final class ByteBlob {
    public final byte[] bytes;
    public final int start;
    public final int length;

    public ByteBlob(byte[] bytes, int start, int length) {
        this.bytes = bytes;
        this.start = start;
        this.length = length;
    }

    public int offset() {
        return start;
    }

    public int size() {
        return length;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ByteBlob)) {
            return false;
        }
        ByteBlob other = (ByteBlob) o;
        // The lengths must match first, so the loop never reads past the shorter window.
        if (other.length != length) {
            return false;
        }
        for (int k = 0; k < length; k++) {
            if (bytes[start + k] != other.bytes[other.start + k]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from the length and folds in each byte with 31. A result of 0 is turned
        // into 1, so an empty blob hashes to 1.
        int h = length;
        for (int k = 0; k < length; k++) {
            h = h * 31 + bytes[start + k];
        }
        return h == 0 ? 1 : h;
    }
}
