/*
 * A protobuf-style enum with a single known value, 0. forNumber maps wire numbers to constants,
 * and getVerifier's check is true for exactly the numbers forNumber knows, so only 0 is accepted.
 */
package com.welsavex.base;

import androidx.datastore.preferences.protobuf.Internal.EnumVerifier;

/**
 * How a ComparisonRule compares its value. Only the unknown type is known here; forNumber gives
 * null for any other number and ComparisonRule then reports UNKNOWN_COMPARISON_TYPE.
 */
public enum ComparisonType implements ProtoEnum {
    UNKNOWN_COMPARISON_TYPE(0);

    public final int value;

    ComparisonType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    /**
     * A linear scan over values(); numbers with no constant give null, not an exception.
     */
    public static ComparisonType forNumber(int number) {
        for (ComparisonType type : values()) {
            if (type.value == number) {
                return type;
            }
        }
        return null;
    }

    public static EnumVerifier getVerifier() {
        return number -> forNumber(number) != null;
    }
}
