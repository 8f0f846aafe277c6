/*
 * Zero constant; loading this class also runs RobolectricUtil.INSTANCE.init() once.
 */
package com.welsavex.base;

@SuppressWarnings("unused")
public abstract class BaseConstants {

    public static final int defaultValue;

    static {
        defaultValue = 0;
        RobolectricUtil.INSTANCE.init();
    }
}
