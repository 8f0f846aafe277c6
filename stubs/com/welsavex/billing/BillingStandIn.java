// Stand-in for the Google Play Billing client (com.android.billingclient), which is not served.
// It answers as an unpaid install: no product is owned and a purchase never completes. Only a
// test's own call to setOwnedForTest may mark a product as owned.
package com.welsavex.billing;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BillingStandIn {
    public static final BillingStandIn INSTANCE = new BillingStandIn();

    /** Told whenever the set of owned products changes. */
    public interface Listener {
        void onPurchasesChanged(List<String> ownedProducts);
    }

    private final Set<String> owned = new LinkedHashSet<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<String> productDetails = new ArrayList<>();

    private BillingStandIn() {
    }

    /** The products this install owns; always empty unless a test granted one. */
    public synchronized List<String> queryOwnedProducts() {
        // Answers at once with a copy. The Billing client reports purchases asynchronously through
        // a listener.
        return new ArrayList<>(owned);
    }

    /** A purchase never completes here: nothing is charged and nothing becomes owned. */
    public boolean launchPurchase(Activity activity, String productId) {
        return false;
    }

    /**
     * The products on sale, each as the store's product-details JSON; empty unless a test set
     * some (this build knows no product of its own).
     */
    public synchronized List<String> queryProductDetails() {
        return new ArrayList<>(productDetails);
    }

    /** For tests only: the product-details JSON that queryProductDetails answers with. */
    public synchronized void setProductDetailsForTest(List<String> detailsJson) {
        productDetails.clear();
        productDetails.addAll(detailsJson);
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** For tests only: marks productId as owned (or not) and tells the listeners. */
    public void setOwnedForTest(String productId, boolean isOwned) {
        List<Listener> targets;
        List<String> now;
        synchronized (this) {
            if (isOwned) {
                owned.add(productId);
            } else {
                owned.remove(productId);
            }
            targets = new ArrayList<>(listeners);
            now = new ArrayList<>(owned);
        }
        for (Listener l : targets) {
            l.onPurchasesChanged(now);
        }
    }
}
