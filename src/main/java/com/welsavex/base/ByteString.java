/*
 * Treats a byte array as a value, with UTF-8 and Base64 views, digests, range compares, ASCII
 * lowercasing and hex printing. The array is shared, not copied, both when built and in
 * asByteArray, so an instance stays unchanged only while nobody writes to that array.
 */
package com.welsavex.base;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

/**
 * An immutable sequence of bytes. hash caches hashCode; 0 means not computed yet.
 */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;
    /**
     * A cached 0 means the hash is not computed yet, so bytes whose Arrays.hashCode is 0 are
     * hashed again on every call.
     */
    public transient int hash;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public String utf8() {
        return new String(this.data, StandardCharsets.UTF_8);
    }

    /** The digest of these bytes with the named algorithm, such as "SHA-256". */
    public ByteString hash(String algorithm) throws NoSuchAlgorithmException {
        return new ByteString(MessageDigest.getInstance(algorithm).digest(this.data));
    }

    public int size() {
        return this.data.length;
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(this.data);
    }

    /** The backing array itself, not a copy; callers must not change it. */
    public byte[] asByteArray() {
        return this.data;
    }

    public byte getByte(int pos) {
        return this.data[pos];
    }

    /** True when byteCount bytes from offset equal other's bytes from otherOffset. */
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // The range checks come first, so an out-of-range request returns false instead of
        // throwing. Example: with 4 bytes, offset 2 and byteCount 3 fail because 2 > 4 - 3.
        return offset >= 0 && offset <= this.data.length - byteCount
                && otherOffset >= 0 && otherOffset <= other.length - byteCount
                && ByteArrayChecks.arrayRangeEquals(offset, otherOffset, byteCount, this.data, other);
    }

    /** True when the first byteCount bytes of this equal the first byteCount bytes of other. */
    public boolean startsWith(ByteString other, int byteCount) {
        // This runs rangeEquals on other, so it is false when either string holds fewer than
        // byteCount bytes.
        return other.rangeEquals(0, this.data, 0, byteCount);
    }

    /** A copy with 'A'..'Z' turned to lowercase; this when there is none. */
    public ByteString toAsciiLowercase() {
        // The array is cloned only when the first uppercase byte is found, and lowercasing starts
        // from that byte. Subtracting 'A' - 'a' (which is -32) adds 32, so "aB" becomes "ab".
        for (int i = 0; i < this.data.length; i++) {
            byte c = this.data[i];
            if (c >= 'A' && c <= 'Z') {
                byte[] lowercase = this.data.clone();
                for (int j = i; j < lowercase.length; j++) {
                    byte b = lowercase[j];
                    if (b >= 'A' && b <= 'Z') {
                        lowercase[j] = (byte) (b - ('A' - 'a'));
                    }
                }
                return new ByteString(lowercase);
            }
        }
        return this;
    }

    /** Appends the first byteCount bytes to buffer. */
    public void write(Buffer2 buffer, int byteCount) {
        buffer.write(this.data, 0, byteCount);
    }

    @Override
    public boolean equals(Object o) {
        // Sizes are compared before bytes, so rangeEquals runs only on strings of equal length.
        return o == this || o instanceof ByteString && ((ByteString) o).size() == this.data.length
                && ((ByteString) o).rangeEquals(0, this.data, 0, this.data.length);
    }

    @Override
    public int hashCode() {
        int result = this.hash;
        if (result != 0) {
            return result;
        }
        result = Arrays.hashCode(this.data);
        this.hash = result;
        return result;
    }

    /** "[size=0]" when empty, otherwise "[hex=...]" of the bytes. */
    @Override
    public String toString() {
        if (this.data.length == 0) {
            return "[size=0]";
        }
        StringBuilder sb = new StringBuilder("[hex=");
        for (byte b : this.data) {
            // Masking with 0xf keeps each nibble in 0..15, so every byte, negative ones too, gives
            // two indexes into HEX_DIGITS, high nibble first.
            sb.append(ResultKt2.HEX_DIGITS[(b >> 4) & 0xf]).append(ResultKt2.HEX_DIGITS[b & 0xf]);
        }
        return sb.append(']').toString();
    }
}
