/*
 * Wraps billing calls. startConnection marks the connection ready, and launchBillingFlow checks it
 * and starts a purchase for the first product in the flow's parameters. The two queries list
 * products on sale and owned product ids through BillingStandIn.INSTANCE. Every outcome of the
 * purchase path comes back as a BillingResponse.
 */
package com.welsavex.base;

import android.app.Activity;

import com.welsavex.billing.BillingStandIn;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Connection to the billing client (the stand-in in this build: nothing is owned unless a test
 * grants it, and a purchase never completes).
 */
public final class BillingConnection {
    public boolean connected;

    public boolean checkReady() {
        return connected;
    }

    /** The stand-in is local, so the connection is set up at once. */
    public void startConnection() {
        connected = true;
    }

    public BillingResponse launchBillingFlow(Activity activity, FlowParams params) {
        if (!checkReady()) {
            // Code -1 with this message is returned until startConnection has run.
            return new BillingResponse(-1, "Service disconnected.");
        }
        // Only the first product in params.secondary is bought; any others are not read.
        ProductParams product = (ProductParams) params.secondary.get(0);
        if (BillingStandIn.INSTANCE.launchPurchase(activity, product.product.productId)) {
            // The code is 0 when launchPurchase returns true and 3 when it returns false.
            return new BillingResponse(0, "");
        }
        return new BillingResponse(3, "Billing is unavailable: the purchase did not complete.");
    }

    /** The products on sale; a product whose JSON can't be read is left out. */
    public List<PurchaseStore> queryProductDetails() {
        List<PurchaseStore> products = new ArrayList<>();
        for (String json : BillingStandIn.INSTANCE.queryProductDetails()) {
            try {
                products.add(new PurchaseStore(json));
            } catch (JSONException e) {
                // A product that fails to parse is logged and skipped, so the list may be shorter
                // than the source, or empty.
                AppStateHolder.log("queryProductDetails: bad product %s", json);
            }
        }
        return products;
    }

    /** Ids of the products this install owns. */
    public List<String> queryPurchases() {
        return BillingStandIn.INSTANCE.queryOwnedProducts();
    }
}
