/*
 * Static helper with no instances for the byte size of a protobuf field tag.
 */
package com.welsavex.base;

/** Sizes of field tags in the protobuf wire format. */
public final class RegistryLoader {
    private RegistryLoader() {
    }

    /** Bytes the tag of field fieldNumber takes (the number shifted left by 3, as a varint). */
    public static int computeSize(int fieldNumber) {
        return WireSizes.computeSize(fieldNumber << 3);
    }
}
