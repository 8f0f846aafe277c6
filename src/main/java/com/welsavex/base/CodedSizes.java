/*
 * Static forwarders to the datastore protobuf CodedOutputStream size functions, so callers can
 * size messages without naming that class.
 */
package com.welsavex.base;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

/**
 * Encoded sizes of protobuf values, in bytes, as the datastore protobuf computes them.
 */
public final class CodedSizes {
    public static int computeTagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    /**
     * A negative int32 is sign-extended and takes 10 bytes, while computeUInt32SizeNoTag counts
     * the same bits as 5.
     */
    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int computeUInt32SizeNoTag(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int computeUInt64SizeNoTag(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    public static int computeStringSizeNoTag(String value) {
        return CodedOutputStream.computeStringSizeNoTag(value);
    }

    /** A varint length followed by the bytes. */
    public static int computeBytesSizeNoTag(ImmutableBytes value) {
        // The count from g() is used twice: once sized as the varint prefix and once added as the
        // payload length.
        int size = value.g();
        return computeUInt32SizeNoTag(size) + size;
    }
}
