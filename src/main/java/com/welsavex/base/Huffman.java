/*
 * Builds, once at class load, a byte-indexed lookup tree for decoding HPACK Huffman strings. The
 * static block reads the code table and bit counts from okhttp by reflection and then inserts
 * every symbol into the tree under rootNode. The tree is walked from rootNode using 8 input bits
 * per step until a leaf is reached. Nothing changes the tree after class initialization.
 */
package com.welsavex.base;

import java.lang.reflect.Field;

/**
 * The HPACK Huffman code: codes[symbol] with codeLengths[symbol] bits, taken from the HTTP/2
 * library on the class path, and the decoding tree built from them.
 */
public final class Huffman {
    public static final int[] codes;
    public static final byte[] codeLengths;
    public static final HuffmanNode rootNode = new HuffmanNode();

    static {
        try {
            Class library = Class.forName("okhttp3.internal.http2.Huffman");
            Field codesField = library.getDeclaredField("CODES");
            Field lengthsField = library.getDeclaredField("CODE_BIT_COUNTS");
            // The library fields are private, so access has to be opened. If the class or a field
            // is missing, class initialization fails and every later use of Huffman throws.
            codesField.setAccessible(true);
            lengthsField.setAccessible(true);
            codes = (int[]) codesField.get(null);
            codeLengths = (byte[]) lengthsField.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("HPACK Huffman table not available", e);
        }
        // Each symbol index is used in both arrays, so the two tables must have the same length.
        for (int symbol = 0; symbol < codeLengths.length; symbol++) {
            addCode(symbol, codes[symbol], codeLengths[symbol]);
        }
    }

    private Huffman() {
    }

    /**
     * Walks down the tree 8 code bits at a time, making inner nodes as needed; the last 1..8 bits
     * select every child slot that starts with them, and those slots get the leaf.
     */
    private static void addCode(int symbol, int code, int codeLength) {
        // codeLength & 7 is the number of bits the code uses in its last byte. A 13-bit code gives
        // 5. A length that is a multiple of 8 gives 0, which HuffmanNode stores as 8.
        HuffmanNode leaf = new HuffmanNode(symbol, codeLength & 7);
        HuffmanNode current = rootNode;
        int remaining = codeLength;
        while (remaining > 8) {
            remaining -= 8;
            // Takes the next 8 bits from the top of the code. For a 13-bit code, remaining drops
            // to 5 and the index is code >>> 5, the first 8 bits.
            int index = (code >>> remaining) & 0xff;
            HuffmanNode next = current.children[index];
            if (next == null) {
                next = new HuffmanNode();
                current.children[index] = next;
            }
            current = next;
        }
        // The final 1..8 bits are left-aligned in a byte, and every byte value that starts with
        // them points to the leaf. For example, the 5-bit code 00001 gives shift 3, start 8 and
        // end 8, so slots 8..15 get the leaf.
        int shift = 8 - remaining;
        int start = (code << shift) & 0xff;
        int end = 1 << shift;
        for (int i = start; i < start + end; i++) {
            current.children[i] = leaf;
        }
    }
}
