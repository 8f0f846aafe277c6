/*
 * Encodes fields straight into a caller-owned array between offset and offset + length. The
 * compute methods size a message in advance so the caller can allocate a large enough array; the
 * write methods then fill it and advance position.
 */
package com.welsavex.base;

/**
 * Writes protocol buffer wire format into a byte array: tags are (field number << 3) | wire type,
 * varints take 7 bits a byte (low bits first), fixed values are little-endian. Writing past the
 * end throws zzjr$zzb.
 */
public final class CodedOutput {
    public final byte[] buffer;
    public final int limit;
    public int position;

    /**
     * position starts at offset and limit is the exclusive end; offset + length must not exceed
     * buffer.length.
     */
    public CodedOutput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /** Bytes value takes as a varint; negative values take 5. */
    public static int computeRawVarint32Size(int value) {
        return WireSizes.computeSize(value);
    }

    /** Bytes value takes as a varint (1 to 10). */
    public static int computeRawVarint64Size(long value) {
        int size = 1;
        // Example: 300 needs 9 bits, so the loop runs once and the size is 2.
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Bytes the tag of fieldNumber takes. */
    public static int computeTagSize(int fieldNumber) {
        // Example: field 15 gives tag 120, one byte; field 16 gives 128, two bytes.
        return computeRawVarint32Size(fieldNumber << 3);
    }

    /** Bytes a length-delimited field takes: tag, length and the bytes. */
    public static int computeBytesSize(int fieldNumber, ByteBlob value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value.size()) + value.size();
    }

    public void writeTag(int fieldNumber, int wireType) throws zzjr$zzb {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public void writeUInt32NoTag(int value) throws zzjr$zzb {
        // A negative int is masked to its unsigned 32 bits, so it takes 5 bytes instead of the 10
        // a sign-extended long would need.
        if (value >= 0) {
            writeVarint64(value);
        } else {
            writeVarint64(value & 0xFFFFFFFFL);
        }
    }

    public void writeUInt64(int fieldNumber, long value) throws zzjr$zzb {
        // Wire type 0 marks a varint.
        writeTag(fieldNumber, 0);
        writeVarint64(value);
    }

    public void writeFixed32(int fieldNumber, int value) throws zzjr$zzb {
        writeTag(fieldNumber, 5);
        // Each cast keeps only the low 8 bits of the shifted value, so the four bytes go out least
        // significant first.
        for (int k = 0; k < 4; k++) {
            writeByte((byte) (value >> (8 * k)));
        }
    }

    public void writeFixed64(int fieldNumber, long value) throws zzjr$zzb {
        // Wire type 1 marks a fixed 64-bit value, as 5 marks a fixed 32-bit one above.
        writeTag(fieldNumber, 1);
        for (int k = 0; k < 8; k++) {
            writeByte((byte) (value >> (8 * k)));
        }
    }

    public void writeRawBytes(byte[] value, int offset, int length) throws zzjr$zzb {
        // The whole length is checked before copying, so an oversized array writes nothing and
        // leaves position unchanged.
        if (length > limit - position) {
            throw new zzjr$zzb("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
        System.arraycopy(value, offset, buffer, position, length);
        position += length;
    }

    private void writeVarint64(long value) throws zzjr$zzb {
        // Example: 300 writes 0xAC (its low seven bits, 44, plus the continuation bit 0x80), then
        // 0x02.
        while ((value & ~0x7FL) != 0) {
            writeByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((byte) value);
    }

    private void writeByte(byte value) throws zzjr$zzb {
        // Bytes are checked one at a time, so a varint or fixed value that runs out of room throws
        // after its earlier bytes are already written.
        if (position >= limit) {
            throw new zzjr$zzb("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
        buffer[position++] = value;
    }
}
