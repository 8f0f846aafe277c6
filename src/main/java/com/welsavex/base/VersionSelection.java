/*
 * A plain mutable holder. All three fields start at 0, and a selection of 0 means none.
 */
package com.welsavex.base;

/** Which version of a module to load: selection -1 the local one, 1 the remote one, 0 none. */
public final class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
