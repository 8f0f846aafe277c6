/*
 * Describes the holder for pages and a single image Uri parked while an editor loads.
 */
package com.welsavex.base;

import android.net.Uri;

import java.util.List;

/** What waits while the tilted editor loads: built pages and one image uri. */
public interface PendingUris {
    List getPendingUris();

    Uri getPendingUri();

    void setPendingUri(Uri uri);
}
