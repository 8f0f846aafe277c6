/*
 * Numbered enum for the consent kind, parsed through fromValue and range-checked through
 * ConsentRegistry.
 */
package com.welsavex.base;

import androidx.datastore.preferences.protobuf.Internal.EnumVerifier;

/**
 * The kind of consent a ConsentSettings message holds. Only the unspecified kind is known here;
 * any other stored number reads as null from fromValue.
 */
public enum ConsentType implements ProtoEnum {
    CONSENT_TYPE_UNSPECIFIED(0);

    public final int value;

    ConsentType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    public static ConsentType fromValue(int value) {
        // Linear scan over values(); with one constant, 0 gives CONSENT_TYPE_UNSPECIFIED and every
        // other number null, so callers must check for null.
        for (ConsentType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    public static EnumVerifier getInternalConverter() {
        // The returned verifier calls fromValue itself, so range checks and parsing always agree.
        return ConsentRegistry.TYPE_VERIFIER;
    }
}
