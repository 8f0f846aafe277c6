/*
 * Decodes parts of an HPACK header block from a buffered byte source: prefix-coded integers, plain
 * or Huffman-coded strings, and header names looked up by index in a static table followed by a
 * dynamic table. The dynamic table array fills from its end toward its front, so the newest entry
 * sits just after nextDynamicTableIndex and the oldest sits in the last slot. headerCount and
 * dynamicTableByteCount track the live entries, and insertIntoDynamicTable evicts from the old end
 * to stay within maxDynamicTableByteCount. readByteString reads the first length byte itself and
 * passes it to readInt.
 */
package com.welsavex.base;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader {

    public int maxDynamicTableByteCount = 4096;
    /**
     * Every inserted entry is appended here, including an entry too large for the table.
     */
    public final ArrayList headerList = new ArrayList();
    public final BufferedSource source;
    public HeaderEntry[] dynamicTable;
    /**
     * The free slot for the next insert; live entries occupy nextDynamicTableIndex + 1 through the
     * end of the array.
     */
    public int nextDynamicTableIndex;
    public int headerCount;
    public int dynamicTableByteCount;

    public HpackReader(Source source) {
        this.source = NetworkUtil.buffer(source);
        dynamicTable = new HeaderEntry[8];
        nextDynamicTableIndex = 7;
    }

    public final void insertIntoDynamicTable(HeaderEntry headerEntry) {
        headerList.add(headerEntry);
        int i = headerEntry.size;
        // An entry larger than the whole byte budget empties the table and is not stored.
        if (i > maxDynamicTableByteCount) {
            ArrayUtils.fill(0, dynamicTable.length, dynamicTable);
            nextDynamicTableIndex = dynamicTable.length - 1;
            headerCount = 0;
            dynamicTableByteCount = 0;
            return;
        }
        // Frees only what the new entry needs: with 4096 allowed, 4070 used and a 60-byte entry,
        // 34 bytes are requested.
        evict((dynamicTableByteCount + i) - maxDynamicTableByteCount);
        int i2 = headerCount + 1;
        HeaderEntry[] headerEntryArr = dynamicTable;
        if (i2 > headerEntryArr.length) {
            // Grow the table; entries fill it from the end towards the front
            HeaderEntry[] headerEntryArr2 = new HeaderEntry[(headerEntryArr.length * 2)];
            // The old entries move to the back half of the doubled array and keep their order. The
            // old length minus one becomes the new free slot just before them.
            System.arraycopy(headerEntryArr, 0, headerEntryArr2, headerEntryArr.length, headerEntryArr.length);
            nextDynamicTableIndex = dynamicTable.length - 1;
            dynamicTable = headerEntryArr2;
        }
        int i3 = nextDynamicTableIndex;
        nextDynamicTableIndex = i3 - 1;
        dynamicTable[i3] = headerEntry;
        headerCount++;
        dynamicTableByteCount += i;
    }

    public final ByteString getHeader(int i) throws IOException {
        // Indexes below the static table's length are served from the static table; indexes here
        // are zero-based.
        if (i >= 0 && i <= StaticTable.entries.length - 1) {
            return StaticTable.entries[i].name;
        }
        // Dynamic indexes start right after the static table. An index equal to the static table's
        // length maps to nextDynamicTableIndex + 1, the newest entry, and each higher index is one
        // entry older.
        int length = (i - StaticTable.entries.length) + nextDynamicTableIndex + 1;
        if (length < 0 || length >= dynamicTable.length) {
            throw new IOException(Intrinsics.stringPlus(Integer.valueOf(i + 1), "Header index too large "));
        }
        HeaderEntry headerEntry = dynamicTable[length];
        Intrinsics.checkNotNull(headerEntry);
        return headerEntry.name;
    }

    public final ByteString readByteString() throws EOFException {
        BufferedSource byteSource = this.source;
        byte b = byteSource.readByte();
        byte[] bArr = Util.EMPTY_BYTES;
        int i = 0;
        // The high bit of the length prefix marks a Huffman-encoded string
        boolean huffmanEncoded = (b & 0x80) == 128;
        // The length uses the low 7 bits as its prefix, so 0x85 means a Huffman string of length
        // 5, while 0x7F means the length continues in the following bytes.
        long length = readInt(b & 0xff, 127);
        if (huffmanEncoded) {
            Buffer2 buffer2 = new Buffer2();
            int[] iArr = Huffman.codes;
            Intrinsics.checkNotNullParameter(byteSource, "source");
            HuffmanNode huffmanNode = Huffman.rootNode;
            HuffmanNode huffmanNode2 = huffmanNode;
            long j3 = 0L;
            int i2 = 0;
            // Reads length bytes, keeping the not-yet-decoded bits in i, with i2 counting how many
            // there are.
            while (j3 < length) {
                j3 += 1L;
                byte b3 = byteSource.readByte();
                byte[] bArr2 = Util.EMPTY_BYTES;
                i = (i << 8) | (b3 & 0xff);
                i2 += 8;
                while (i2 >= 8) {
                    HuffmanNode[] children = (HuffmanNode[]) huffmanNode2.children;
                    Intrinsics.checkNotNull(children);
                    // Indexes the current node's child table with the top 8 pending bits.
                    huffmanNode2 = children[(i >>> (i2 - 8)) & 0xff];
                    Intrinsics.checkNotNull(huffmanNode2);
                    // A leaf consumes only its code length from the pending bits and decoding
                    // restarts at the root; an inner node consumes all 8 bits and decoding goes
                    // one level deeper.
                    if ((HuffmanNode[]) huffmanNode2.children == null) {
                        buffer2.writeByte(huffmanNode2.symbol);
                        i2 -= huffmanNode2.bitLength;
                        huffmanNode2 = huffmanNode;
                        continue;
                    }
                    i2 -= 8;
                }
            }
            // Decode the remaining bits that do not fill a whole byte
            while (i2 > 0) {
                HuffmanNode[] children2 = (HuffmanNode[]) huffmanNode2.children;
                Intrinsics.checkNotNull(children2);
                // Shifts the leftover bits left to fill a byte, so the same table lookup works.
                HuffmanNode huffmanNode3 = children2[(i << (8 - i2)) & 0xff];
                Intrinsics.checkNotNull(huffmanNode3);
                int i3 = huffmanNode3.bitLength;
                // Stops when the leftover bits do not complete a code, treating them as padding.
                if ((HuffmanNode[]) huffmanNode3.children != null || i3 > i2) {
                    break;
                }
                buffer2.writeByte(huffmanNode3.symbol);
                i2 -= i3;
                huffmanNode2 = huffmanNode;
            }
            return buffer2.readByteString(buffer2.size);
        }
        // Plain strings are read as exactly length bytes.
        return byteSource.readByteString(length);
    }

    // Reads an HPACK variable-length integer with the given prefix mask
    public final int readInt(int i, int i2) throws EOFException {
        // With prefix mask 127, a value under 127 is returned directly. At 127, the bytes 0x9A
        // then 0x0A add 26 and 10 << 7, giving 127 + 26 + 1280 = 1433.
        int i3 = i & i2;
        if (i3 < i2) {
            return i3;
        }
        int i4 = 0;
        while (true) {
            BufferedSource byteSource = this.source;
            byte b = byteSource.readByte();
            byte[] bArr = Util.EMPTY_BYTES;
            int i5 = b & 0xff;
            // A clear high bit marks the last byte, whose 7 bits are shifted by the current step.
            if ((b & 0x80) == 0) {
                return i2 + (i5 << i4);
            }
            i2 += (b & 0x7f) << i4;
            i4 += 7;
        }
    }

    // Drops the oldest entries until the requested number of bytes is freed
    public final int evict(int bytesToEvict) {
        int evicted = 0;
        if (bytesToEvict <= 0) {
            return evicted;
        }
        // Walks from the last slot (the oldest entry) toward the newest and removes whole entries,
        // so more than requested may be freed. With the two oldest entries sized 40 and then 50, a
        // request for 30 evicts only the 40-byte entry.
        for (int i = dynamicTable.length - 1; i >= nextDynamicTableIndex && bytesToEvict > 0; i--) {
            HeaderEntry entry = dynamicTable[i];
            Intrinsics.checkNotNull(entry);
            int size = entry.size;
            bytesToEvict -= size;
            dynamicTableByteCount -= size;
            headerCount--;
            evicted++;
        }
        HeaderEntry[] headerEntryArr = dynamicTable;
        int i2 = nextDynamicTableIndex;
        // Shifts the surviving headerCount entries toward the end by the evicted count, so the
        // table stays packed against the end of the array.
        System.arraycopy(headerEntryArr, i2 + 1, headerEntryArr, i2 + 1 + evicted, headerCount);
        nextDynamicTableIndex += evicted;
        return evicted;
    }

}
