/*
 * Static alias that forwards to InsetsType.toPlatformType with identical behaviour.
 */
package com.welsavex.base;

/** InsetsType under the name some callers use. */
public final class InsetsTypes {
    private InsetsTypes() {
    }

    public static int toPlatformType(int typeMask) {
        return InsetsType.toPlatformType(typeMask);
    }
}
