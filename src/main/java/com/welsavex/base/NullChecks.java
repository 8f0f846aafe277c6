/*
 * Static aliases that forward to the Kotlin Intrinsics null checks: parameter checks go to
 * checkNotNullParameter, expression checks to checkNotNullExpressionValue, and throwUninitialized
 * to throwUninitializedPropertyAccessException.
 */
package com.welsavex.base;

/** Another name for Intrinsics (Kotlin runtime checks), with the long names this code uses. */
public final class NullChecks extends Intrinsics {
    private NullChecks() {
    }

    /**
     * checkParameter and checkParameterNotNull behave the same way; both throw when value is null.
     */
    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /**
     * checkExpression and checkValue are likewise the same check.
     */
    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
