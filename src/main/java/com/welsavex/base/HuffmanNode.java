/*
 * A node of the HPACK Huffman lookup tree, built by Huffman. An inner node owns a 256-slot array
 * indexed by the next input byte. A leaf has no array and records its symbol and how many bits of
 * that byte the code uses.
 */
package com.welsavex.base;

/**
 * A node of the HPACK Huffman decoding tree. An inner node has 256 children, indexed by the next
 * 8 bits of input. A leaf (children null) decodes to symbol and uses bitLength of those bits.
 */
public final class HuffmanNode {
    public final HuffmanNode[] children;
    public final int symbol;
    public final int bitLength;

    /** An inner node. */
    public HuffmanNode() {
        // 256 slots cover every possible value of the next input byte.
        this.children = new HuffmanNode[256];
        this.symbol = 0;
        this.bitLength = 0;
    }

    /** A leaf for symbol whose code ends bitLength bits into its last byte. */
    public HuffmanNode(int symbol, int bitLength) {
        this.children = null;
        this.symbol = symbol;
        // A stored value of 0 means the code ends exactly on a byte boundary, so it is kept as 8
        // and the whole byte counts as used.
        this.bitLength = bitLength == 0 ? 8 : bitLength;
    }
}
