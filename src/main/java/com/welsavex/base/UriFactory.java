/*
 * Builds a Uri with the content scheme and the package name as its authority, and no path, query
 * or fragment.
 */
package com.welsavex.base;

import android.net.Uri;

/** Builds the content Uri under which a package's flags are read. */
public final class UriFactory {
    private UriFactory() {
    }

    public static Uri build(String packageName) {
        return new Uri.Builder().scheme("content").authority(packageName).build();
    }
}
