package com.welsavex.base;

import android.content.Context;

/** Reads the versions of a dynamite module: the one in the app and the one Play services has. */
public interface VersionSource {
    /** The local version of module, 0 when there is none. */
    int getLocalVersion(Context context, String module);

    /** The remote version of module, 0 when there is none; forceStaging asks for a staged one. */
    int getRemoteVersion(Context context, String module, boolean forceStaging);
}
