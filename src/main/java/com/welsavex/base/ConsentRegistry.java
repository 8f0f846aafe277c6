/*
 * One EnumVerifier class serves two consent enums, switched by kind; TYPE_VERIFIER is the instance
 * ConsentType.getInternalConverter returns.
 */
package com.welsavex.base;

import androidx.datastore.preferences.protobuf.Internal.EnumVerifier;

/**
 * Verifiers of the consent enums: a number is in range when it names a constant.
 */
public final class ConsentRegistry implements EnumVerifier {
    public static final ConsentRegistry VERIFIER = new ConsentRegistry(0);
    public static final ConsentRegistry TYPE_VERIFIER = new ConsentRegistry(1);

    /** 0 checks ConsentStatus numbers, 1 checks ConsentType numbers. */
    public final int kind;

    public ConsentRegistry(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isInRange(int number) {
        // Any kind other than 0 checks ConsentType. E.g. TYPE_VERIFIER.isInRange(0) is true and
        // isInRange(1) false, since only 0 is defined.
        if (this.kind == 0) {
            return ConsentStatus.fromValue(number) != null;
        }
        return ConsentType.fromValue(number) != null;
    }
}
