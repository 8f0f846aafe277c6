/*
 * Enum of consent states, each tied to a fixed int; getValue and fromValue convert between
 * constant and number, and getInternalConverter returns the shared verifier from ConsentRegistry.
 */
package com.welsavex.base;

import androidx.datastore.preferences.protobuf.Internal.EnumVerifier;

public enum ConsentStatus implements ProtoEnum {
    CONSENT_STATUS_UNSPECIFIED(0),
    GRANTED(1),
    DENIED(2);

    public final int value;

    public final int getValue() {
        return this.value;
    }

    /**
     * Numbers 0, 1 and 2 map to the three constants; any other number returns null, so callers
     * must handle null for unknown stored values.
     */
    public static ConsentStatus fromValue(int i) {
        if (i == 0) {
            return CONSENT_STATUS_UNSPECIFIED;
        }
        if (i == 1) {
            return GRANTED;
        }
        if (i != 2) {
            return null;
        }
        return DENIED;
    }

    ConsentStatus(int i) {
        this.value = i;
    }

    public static EnumVerifier getInternalConverter() {
        return ConsentRegistry.VERIFIER;
    }

    @Override
    public final String toString() {
        // Yields text such as <...ConsentStatus@hash number=1 name=GRANTED>, where the hash part
        // differs per instance.
        return "<" + ConsentStatus.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + '>';
    }
}
