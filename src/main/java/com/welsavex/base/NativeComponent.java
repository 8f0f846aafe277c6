/*
 * Answers native crash queries for a session and always reports that there is no data.
 */
package com.welsavex.base;

/** Native crash data per session. No native crash handler is installed, so there never is any. */
public final class NativeComponent {
    public boolean hasCrashData(String sessionId) {
        return false;
    }
}
