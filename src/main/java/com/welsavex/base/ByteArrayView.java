/*
 * Exposes the first length bytes of a byte array as a ByteSequence. byteAt rejects indexes outside
 * 0 to length - 1, while unsafeByteAt reads the array directly.
 */
package com.welsavex.base;

public final class ByteArrayView extends ByteSequence {
    public final int length;

    public ByteArrayView(int i, byte[] bArr) {
        super(bArr);
        ByteSequence.checkBounds(0, i, bArr.length);
        this.length = i;
    }

    @Override // com.welsavex.base.ByteSequence
    public final byte byteAt(int i) {
        // With length 4, i = 4 gives (4 - 5) | 4 = -1 and throws, while i = 2 gives 1 | 2 = 3 and
        // reads the byte.
        int i2 = this.length;
        // Negative when i < 0 or i >= length.
        if ((i2 - (i + 1) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(HashUtil.indexMessage(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(HashUtil.rangeMessage(i, i2, "Index > length: ", ", "));
        }
        return this.bytes[i];
    }

    @Override // com.welsavex.base.ByteSequence
    public final byte unsafeByteAt(int i) {
        return this.bytes[i];
    }

    @Override // com.welsavex.base.ByteSequence
    public final int size() {
        return this.length;
    }
}
