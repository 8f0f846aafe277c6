/*
 * Resolves every key to the int given at construction, ignoring the context and the key, while the
 * flagged variant returns 0 whatever its inputs.
 */
package com.welsavex.base;

import android.content.Context;

public final class FixedValueResolver implements ValueResolver {
    public final int value;

    public FixedValueResolver(int value) {
        this.value = value;
    }

    @Override
    public int resolve(Context ctx, String key) {
        return this.value;
    }

    @Override
    public int resolveWithFlag(Context ctx, String key, boolean isHybrid) {
        return 0;
    }
}
