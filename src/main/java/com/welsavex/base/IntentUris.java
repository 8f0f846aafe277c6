/*
 * Reads the EXTRA_STREAM URIs through the class-typed getParcelableArrayListExtra overload, which
 * exists only from API 33, so callers must be on API 33 or later.
 */
package com.welsavex.base;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

/** Typed reads of an intent's stream extras (API 33 and later). */
public final class IntentUris {
    private IntentUris() {
    }

    /** The EXTRA_STREAM list of a SEND_MULTIPLE intent, or null. */
    public static List<Uri> getStreamList(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
