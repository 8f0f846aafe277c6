/*
 * Static forwarders to okhttp3.internal.Util for the UTC zone, US-locale formatting and the
 * sensitive-header test, so callers do not reach into the internal package.
 */
package com.welsavex.base;

import java.util.TimeZone;

/** HTTP text helpers (okhttp's own). */
public final class HttpUtil {
    /** GMT, the zone of HTTP dates. */
    public static final TimeZone TIME_ZONE = okhttp3.internal.Util.UTC;

    private HttpUtil() {
    }

    /** String.format in Locale.US. */
    public static String format(String format, Object... args) {
        // A fixed Locale.US keeps digits and separators the same on every device, so formatted
        // header text does not change with the user's locale.
        return okhttp3.internal.Util.format(format, args);
    }

    /** Authorization, Cookie, Proxy-Authorization and Set-Cookie (any case) hold secrets. */
    public static boolean isSensitiveHeader(String name) {
        return okhttp3.internal.Util.isSensitiveHeader(name);
    }
}
