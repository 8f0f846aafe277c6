package com.welsavex.base;

/** Helpers under the names some callers use: the couple preferences and Rx's fatal-error check. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static CouplePrefs getCouplePrefs() {
        return CouplePrefs.getInstance();
    }

    public static CouplePrefs getDefaults() {
        return CouplePrefs.getInstance();
    }

    public static void throwIfFatal(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }
}
