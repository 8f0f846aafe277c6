/*
 * Value object holding a clear and an encrypted byte array, compared by content instead of
 * identity. equals, hashCode and toString all read both arrays element by element, so two
 * instances built from different arrays with the same bytes are equal and hash alike. The arrays
 * are stored as passed, so changing their contents later changes equality and hash.
 */
package com.welsavex.base;

import java.util.Arrays;

public final class ExperimentIds extends BaseMarker5 {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExperimentIds) {
            BaseMarker5 that = (BaseMarker5) obj;
            boolean sameType = that instanceof ExperimentIds;
            byte[] otherClearBlob = sameType ? ((ExperimentIds) that).clearBlob : ((ExperimentIds) that).clearBlob;
            // Arrays.equals treats two null arrays as equal, so instances with both blobs null
            // compare equal.
            if (Arrays.equals(clearBlob, otherClearBlob)) {
                byte[] otherEncryptedBlob = sameType ? ((ExperimentIds) that).encryptedBlob : ((ExperimentIds) that).encryptedBlob;
                if (Arrays.equals(encryptedBlob, otherEncryptedBlob)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both arrays feed the hash in a fixed order, so swapping the clear and encrypted contents
        // normally gives a different hash; the multiply wraps on int overflow.
        return ((1000003 ^ Arrays.hashCode(clearBlob)) * 1000003) ^ Arrays.hashCode(encryptedBlob);
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(clearBlob) + ", encryptedBlob=" + Arrays.toString(encryptedBlob) + "}";
    }
}
