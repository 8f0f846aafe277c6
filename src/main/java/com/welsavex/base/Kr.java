/*
 * Holds an application context and a deleted flag that a() checks before use.
 */
package com.welsavex.base;

import android.content.Context;

/** A Firebase app: its application context a, and whether it was deleted. */
public final class Kr {
    public final Context a;
    /**
     * Starts false; a() throws once it is true.
     */
    public boolean deleted;

    public Kr(Context context) {
        this.a = context;
    }

    /** Throws IllegalStateException when the app was deleted. */
    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
