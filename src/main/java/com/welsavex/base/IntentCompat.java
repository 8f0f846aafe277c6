/*
 * Static forward to androidx IntentCompat.getParcelableExtra, a typed read of a parcelable extra
 * across API levels that returns null when the extra is missing.
 */
package com.welsavex.base;

import android.content.Intent;
import android.os.Parcelable;

/** androidx IntentCompat.getParcelableExtra under the name this code uses. */
public final class IntentCompat {
    private IntentCompat() {
    }

    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String name, Class<T> clazz) {
        return androidx.core.content.IntentCompat.getParcelableExtra(intent, name, clazz);
    }
}
