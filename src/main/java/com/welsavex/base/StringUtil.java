/*
 * Static string helpers, each one a single call into java.lang.String.
 */
package com.welsavex.base;

/** Kotlin string extensions (StringsKt) under the names this code calls them. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // Compares only the first prefix.length() characters. An empty prefix matches any text,
        // and a prefix longer than the text gives false.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Replaces every occurrence of oldValue, case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Equality ignoring case, as header and parameter names compare. */
    public static boolean keyEquals(String first, String second) {
        // Two nulls are equal. A non-null first with a null second is not equal, since
        // equalsIgnoreCase returns false for null.
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }
}
