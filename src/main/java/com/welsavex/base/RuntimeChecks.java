/*
 * Static aliases that forward to Intrinsics, plus one shared timestamp. checkParam and
 * checkParameterNotNull both call checkNotNullParameter. checkValue and checkNotNullValue both
 * call checkNotNullExpressionValue. The names differ only so that callers can use either one.
 */
package com.welsavex.base;

/** Another name for Intrinsics (Kotlin runtime checks), with the long names this code uses. */
public final class RuntimeChecks extends Intrinsics {
    /** elapsedRealtime of the last query for the home-screen apps (BackgroundTask). */
    public static volatile long lastHomeQueryTime;

    private RuntimeChecks() {
    }

    public static void checkParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /**
     * Passes both arguments to stringPlus in the order they were received.
     */
    public static String join(Object value, String prefix) {
        return stringPlus(value, prefix);
    }
}
