/*
 * Gives the inherited null check a second static entry point, passing value and paramName through
 * unchanged.
 */
package com.welsavex.base;

/** Another name for Intrinsics (Kotlin runtime checks). */
public final class ParamChecks extends Intrinsics {
    private ParamChecks() {
    }

    public static void checkNotNullParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}
