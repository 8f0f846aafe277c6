/*
 * A static-only forwarder: show passes the activity to BundleExtras.openVip and does nothing else.
 */
package com.welsavex.base;

import androidx.fragment.app.FragmentActivity;

/** The paywall dialog under the name some callers use (BundleExtras.openVip). */
public final class UpgradeDialogs {
    private UpgradeDialogs() {
    }

    public static void show(FragmentActivity activity) {
        BundleExtras.openVip(activity);
    }
}
