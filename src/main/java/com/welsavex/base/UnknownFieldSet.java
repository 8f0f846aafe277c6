/*
 * Holds protocol-buffer wire fields as parallel tags and values arrays, in the order they were
 * stored. A tag packs a field number above a wire type, and the type fixes the value's class: Long
 * for varint and fixed64, ByteBlob for length-delimited, a nested set for a group, and Integer for
 * fixed32. storeField appends while the set is mutable. getSerializedSize sums and caches the
 * encoded length, and writeTo emits the fields in the same order.
 */
package com.welsavex.base;

import java.util.Arrays;

public final class UnknownFieldSet {
    public static final UnknownFieldSet DEFAULT_INSTANCE;
    /**
     * Number of used slots; entries at or past count are spare capacity that size, write, equality
     * and hash ignore.
     */
    public int count;
    public boolean isMutable;
    public int[] tags;
    public Object[] values;
    /**
     * Cached result of getSerializedSize; -1 means not computed yet.
     */
    public int memoizedSize = -1;
    static {
        // With empty arrays and isMutable false, the shared default set cannot be added to.
        DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    }
    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.isMutable = z;
    }

    /**
     * Returns the cached size if there is one. Otherwise it adds up each used field's tag and
     * payload bytes, recursing into groups, and stores the total.
     */
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            // A tag holds the field number above its three low wire-type bits.
            int i4 = this.tags[i3];
            // Example: tag 26 splits into field number 3 and wire type 2, a length-delimited
            // ByteBlob.
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 == 0) {
                long jLongValue = ((Long) this.values[i3]).longValue();
                i2 += CodedOutput.computeRawVarint32Size(i5 << 3) + CodedOutput.computeRawVarint64Size(jLongValue);
            } else if (i6 == 1) {
                ((Long) this.values[i3]).longValue();
                // Fixed64: the cast checks that the value is a Long, and 8 payload bytes go with
                // the tag to sumWithFactor.
                i2 = MeasureUtils.sumWithFactor(i5 << 3, 8, i2);
            } else if (i6 == 2) {
                i2 = CodedOutput.computeBytesSize(i5, (ByteBlob) this.values[i3]) + i2;
            } else if (i6 != 3) {
                if (i6 != 5) {
                    int i7 = zzkq.i;
                    // Only wire types 4, 6 and 7 reach this throw.
                    throw new IllegalStateException(new zzkt("Protocol message tag had invalid wire type."));
                }
                ((Integer) this.values[i3]).intValue();
                i2 = MeasureUtils.sumWithFactor(i5 << 3, 4, i2);
            } else {
                // Group: the tag size is doubled for the start and end tags that writeTo emits,
                // plus the nested set's own size.
                i2 += (CodedOutput.computeTagSize(i5) << 1) + ((UnknownFieldSet) this.values[i3]).getSerializedSize();
            }
        }
        this.memoizedSize = i2;
        return i2;
    }

    /**
     * Grows both arrays when i exceeds their length, to the larger of i and count times 1.5, but
     * at least 8. Example: count 8, length 8 and i 9 give 8 / 2 + 8 = 12, so both arrays become
     * length 12.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            int i4 = i2 / 2 + i2;
            if (i4 >= i) {
                i = i4;
            }
            if (i < 8) {
                i = 8;
            }
            // Copying both arrays to one length keeps tags[k] and values[k] paired.
            this.tags = Arrays.copyOf(iArr, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    /**
     * Appends one field after the last, so repeated tags stay as separate entries. The value must
     * be the class its wire type expects, or later size and write calls fail their casts.
     */
    public final void storeField(int i, Object obj) {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        ensureCapacity(this.count + 1);
        int[] iArr = this.tags;
        int i2 = this.count;
        iArr[i2] = i;
        this.values[i2] = obj;
        this.count = i2 + 1;
    }

    public final void writeTo(FieldWriter fieldWriter) throws zzjr$zzb {
        if (this.count != 0) {
            CodedOutput codedOutput = (CodedOutput) fieldWriter.output;
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                if (i4 != 0) {
                    if (i4 == 1) {
                        codedOutput.writeFixed64(i3, ((Long) obj).longValue());
                    } else if (i4 != 2) {
                        if (i4 == 3) {
                            // A group is written as a start tag of type 3, the nested set's fields
                            // through the same writer, then an end tag of type 4.
                            codedOutput.writeTag(i3, 3);
                            ((UnknownFieldSet) obj).writeTo(fieldWriter);
                            codedOutput.writeTag(i3, 4);
                        } else {
                            if (i4 != 5) {
                                int i5 = zzkq.i;
                                throw new RuntimeException(new zzkt("Protocol message tag had invalid wire type."));
                            }
                            codedOutput.writeFixed32(i3, ((Integer) obj).intValue());
                        }
                    } else {
                        ByteBlob byteBlob = (ByteBlob) obj;
                        codedOutput.writeTag(i3, 2);
                        // Length-delimited: the byte count is written before the raw bytes.
                        codedOutput.writeUInt32NoTag(byteBlob.size());
                        codedOutput.writeRawBytes(byteBlob.bytes, byteBlob.offset(), byteBlob.size());
                    }
                } else {
                    codedOutput.writeUInt64(i3, ((Long) obj).longValue());
                }
            }
        }
    }

    /**
     * Equal only when the counts match and every used tag, then every used value, matches at the
     * same index. Spare capacity and isMutable are ignored, and the same fields in another order
     * are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int i2 = this.count;
        if (i2 == unknownFieldSet.count) {
            int[] iArr = this.tags;
            int[] iArr2 = unknownFieldSet.tags;
            int i3 = 0;
            while (true) {
                if (i3 >= i2) {
                    Object[] objArr = this.values;
                    Object[] objArr2 = unknownFieldSet.values;
                    int i4 = this.count;
                    int i5 = 0;
                    while (true) {
                        if (i5 >= i4) {
                            return true;
                        }
                        if (!objArr[i5].equals(objArr2[i5])) {
                            return false;
                        }
                        i5++;
                    }
                } else if (iArr[i3] != iArr2[i3]) {
                    break;
                } else {
                    i3++;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes count, the used tags and the used values, the parts that equals checks, so equal
        // sets hash alike. Example: an empty set gives (0 + 527) * 31 = 16337, then (16337 + 17) *
        // 31 = 506974, plus 17 is 506991.
        int i = this.count;
        int i2 = (i + 527) * 31;
        int[] iArr = this.tags;
        int i4 = 17;
        for (int i5 = 0; i5 < i; i5++) {
            i4 = (i4 * 31) + iArr[i5];
        }
        int i6 = (i2 + i4) * 31;
        Object[] objArr = this.values;
        int i7 = this.count;
        int i8 = 17;
        for (int i9 = 0; i9 < i7; i9++) {
            i8 = (i8 * 31) + objArr[i9].hashCode();
        }
        return i6 + i8;
    }
}
