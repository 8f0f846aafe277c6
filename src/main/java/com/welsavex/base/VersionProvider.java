/*
 * Shared INSTANCE whose getVersion returns VersionInfo.current() afresh on each call.
 */
package com.welsavex.base;

public final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersion() {
        return VersionInfo.current();
    }
}
