/*
 * Creates one shared instance when the class loads. The constructor seeds enabled from the billing
 * client's current owned products, then registers this object as a listener, so each purchase
 * change overwrites the flag.
 */
package com.welsavex.base;

import com.welsavex.billing.BillingStandIn;

import java.util.List;

/**
 * The one "unlocked" (paid content) flag the editors check before saving a paid look. Its value
 * comes from the billing client's owned products; it stays false while nothing is owned.
 */
public final class FeatureFlags implements BillingStandIn.Listener {
    public static final FeatureFlags instance = new FeatureFlags();

    /** The same flag object under the names some callers use. */
    public static final FeatureFlags INSTANCE = instance;
    /**
     * All three names hold the same object, so a change made through one shows through the others.
     */
    public static final FeatureFlags flags = instance;

    public boolean enabled;

    /** The measurement feature flag FlagValueProvider reads (no remote settings: its default). */
    public static final FlagValue enabledFlag = new FlagValue("measurement.feature_enabled", Boolean.TRUE);

    private FeatureFlags() {
        BillingStandIn billing = BillingStandIn.INSTANCE;
        enabled = !billing.queryOwnedProducts().isEmpty();
        billing.addListener(this);
    }

    @Override
    public void onPurchasesChanged(List<String> ownedProducts) {
        // Any owned product enables the flag: a list with one product gives true, and an empty
        // list gives false.
        enabled = !ownedProducts.isEmpty();
    }
}
