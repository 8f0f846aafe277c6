/*
 * Reads one Google services setting from its content provider. b() takes the Context from the
 * state of field b and queries CONTENT_URI with the key in c as the only selection argument. It
 * returns column 1 of the first row. Both b and c must be set before b() runs.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/** One read of a Google services setting: b is the reader, c the key; b() runs the query. */
public final class GservicesQuery {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public ParcelCache b;
    public String c;

    /** Whether this app may read Google services settings. */
    public static boolean canRead(Context context) {
        // Checks the permission for whichever process is calling, including this app itself.
        return context.checkCallingOrSelfPermission("com.google.android.providers.gsf.permission.READ_GSERVICES")
                == PackageManager.PERMISSION_GRANTED;
    }

    public Object b() {
        Context context = (Context) b.state;
        // Try-with-resources closes the cursor on every path, including the early null return.
        try (Cursor cursor = context.getContentResolver().query(CONTENT_URI, null, null, new String[]{c}, null)) {
            // No provider or no row for the key both give null rather than an error.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(1);
        }
    }
}
