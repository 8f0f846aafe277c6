/*
 * Thin static aliases that forward to CouplePrefs and to RxJava's fatal-error check.
 */
package com.welsavex.base;

/** Helpers under the names some callers use: the couple preferences and Rx's fatal-error check. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static CouplePrefs getCouplePrefs() {
        return CouplePrefs.getInstance();
    }

    /**
     * Returns the same singleton as getCouplePrefs; both names give one shared instance.
     */
    public static CouplePrefs getDefaults() {
        return CouplePrefs.getInstance();
    }

    /** Returns arg, or throws NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T arg, String message) {
        // An empty string or any other non-null value passes; only null throws.
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }

    /** throwIfFatal under the name some callers use. */
    public static void t(Throwable error) {
        throwIfFatal(error);
    }

    public static void throwIfFatal(Throwable error) {
        // Rethrows errors RxJava treats as fatal, such as VirtualMachineError, and returns
        // normally for all others.
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }
}
