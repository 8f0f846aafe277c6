/*
 * Views part of a byte array as a byte string: index 0 maps to the stored offset, and one read
 * method checks the index against the stored length while the other does not.
 */
package com.welsavex.base;

public final class ByteStringSlice extends ArrayByteString {
    public final int bytesOffset;

    public final int bytesLength;

    @Override
    public final byte c(int i) {
        int i2 = this.bytesLength;
        // One test rejects both i < 0 and i >= length, since either makes the OR negative; e.g.
        // length 4, i = 4 gives (4 - 5) | 4 = -1.
        if (((i2 - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(HashUtil.j(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(HashUtil.i(i, i2, "Index > length: ", ", "));
        }
        return this.j[this.bytesOffset + i];
    }

    @Override
    public final byte f(int i) {
        return this.j[this.bytesOffset + i];
    }

    @Override
    public final int g() {
        return this.bytesLength;
    }

    @Override
    public final int i() {
        return this.bytesOffset;
    }

    public ByteStringSlice(byte[] bArr, int i, int i2) {
        super(bArr);
        ArrayByteString.d(i, i + i2, bArr.length);
        this.bytesOffset = i;
        this.bytesLength = i2;
    }
}
