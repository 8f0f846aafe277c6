/*
 * Static helpers. The paywall dialog is shown through openVip, which promptUpgrade and
 * showLimitDialog both call. whenAll joins WorkTasks through a shared countdown. The other methods
 * forward to AndroidX helpers.
 */
package com.welsavex.base;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Shared helpers (several roles under one name; add members by role).
 */
public class BundleExtras {

    /** Shows the VIP (paywall) dialog, once, under the tag the purchase code uses. */
    public static void openVip(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The tag lookup keeps a second dialog from being added while one with the same tag is
        // already present.
        if (fragmentManager.findFragmentByTag("PPDialog") == null) {
            new PurchaseDialog().show(fragmentManager, "PPDialog");
        }
    }

    /** The Parcelable under key, or null (BundleCompat.getParcelable). */
    public static <T> T getParcelable(android.os.Bundle bundle, String key, Class<T> clazz) {
        // BundleCompat chooses the typed or the older getParcelable by API level, so callers need
        // no version check.
        return androidx.core.os.BundleCompat.getParcelable(bundle, key, clazz);
    }

    public static <T> T getParcelableCompat(android.os.Bundle bundle, String key, Class<T> clazz) {
        return getParcelable(bundle, key, clazz);
    }

    /** A task already completed with value (Tasks.forResult). */
    public static WorkTask forResult(Object value) {
        return WorkTask.completed(value);
    }

    /** A task that completes once every task in tasks has; it fails with the first error found. */
    public static WorkTask whenAll(java.util.List<WorkTask> tasks) {
        final WorkTask all = new WorkTask();
        // An empty list has no task to count down, so the combined task completes at once.
        if (tasks.isEmpty()) {
            all.complete(null);
            return all;
        }
        final java.util.concurrent.atomic.AtomicInteger left = new java.util.concurrent.atomic.AtomicInteger(tasks.size());
        for (final WorkTask task : tasks) {
            task.whenDone(() -> {
                // The task that brings the counter to zero does the final check; the atomic
                // counter makes sure exactly one callback gets there.
                if (left.decrementAndGet() == 0) {
                    Exception error = null;
                    // Errors are looked up in list order, not completion order: if the second and
                    // third tasks both fail, the combined task fails with the second task's error.
                    for (WorkTask t : tasks) {
                        if (t.getException() != null) {
                            error = t.getException();
                            break;
                        }
                    }
                    if (error != null) {
                        all.fail(error);
                    } else {
                        all.complete(null);
                    }
                }
            });
        }
        return all;
    }

    /** Runs one SQL statement that returns no rows (SQLite.execSQL). */
    public static void execSQL(androidx.sqlite.SQLiteConnection connection, String sql) {
        androidx.sqlite.SQLite.execSQL(connection, sql);
    }

    /** Same as openVip: shows the paywall dialog. */
    public static void promptUpgrade(FragmentActivity activity) {
        openVip(activity);
    }

    public static void showLimitDialog(FragmentActivity activity) {
        openVip(activity);
    }
}
