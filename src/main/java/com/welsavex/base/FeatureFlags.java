package com.welsavex.base;

import com.welsavex.billing.BillingStandIn;

import java.util.List;

/**
 * The one "unlocked" (paid content) flag the editors check before saving a paid look. Its value
 * comes from the billing client's owned products; it stays false while nothing is owned.
 */
public final class FeatureFlags implements BillingStandIn.Listener {
    public static final FeatureFlags instance = new FeatureFlags();

    public boolean enabled;

    private FeatureFlags() {
        BillingStandIn billing = BillingStandIn.INSTANCE;
        enabled = !billing.queryOwnedProducts().isEmpty();
        billing.addListener(this);
    }

    @Override
    public void onPurchasesChanged(List<String> ownedProducts) {
        enabled = !ownedProducts.isEmpty();
    }
}
