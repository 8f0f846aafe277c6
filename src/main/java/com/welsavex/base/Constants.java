/*
 * Exposes NONE, set to zero in the static initializer.
 */
package com.welsavex.base;

import java.util.Collections;
import java.util.Map;

public abstract class Constants {
    public static final int NONE;

    static {
        NONE = 0;
        Map map = Collections.EMPTY_MAP;
    }
}
