/*
 * Parses one product-details JSON string at construction and keeps the few values needed to offer
 * the product. All parsing happens in the constructor, so the getters only return stored values,
 * and malformed JSON throws JSONException from the constructor.
 */
package com.welsavex.base;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details of one product on sale, read from the store's product-details JSON: its id, the
 * one-time price (shown as the purchase item's title) and the first subscription offer token.
 */
public final class PurchaseStore {
    public final JSONObject json;
    public final String productId;
    private final String formattedPrice;
    private final OfferDetails offerDetails;

    public PurchaseStore(String jsonText) throws JSONException {
        json = new JSONObject(jsonText);
        // A missing productId does not throw here; optString substitutes its default instead.
        productId = json.optString("productId");
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        // The null fallback lets getPurchaseItem detect a missing price.
        formattedPrice = oneTime != null ? oneTime.optString("formattedPrice", null) : null;
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        // Only the first offer is kept; an empty or absent array leaves offerDetails null.
        if (offers != null && offers.length() > 0) {
            // getJSONObject throws JSONException when that first entry is not an object.
            offerDetails = new OfferDetails(offers.getJSONObject(0).optString("offerIdToken", null));
        } else {
            offerDetails = null;
        }
    }

    /** The first subscription offer, or null for a one-time product. */
    public OfferDetails getOfferDetails() {
        return offerDetails;
    }

    /** The item to show, titled with its price; null when the product has no one-time price. */
    public PurchaseItem getPurchaseItem() {
        if (formattedPrice == null) {
            return null;
        }
        PurchaseItemBuilder builder = new PurchaseItemBuilder();
        builder.store = this;
        builder.productId = productId;
        PurchaseItem item = new PurchaseItem(builder);
        // The title is set after construction, so the builder carries only the store and the
        // product id.
        item.title = formattedPrice;
        return item;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', json=" + json + "}";
    }

    public static final class OfferDetails {
        public final String offerToken;

        public OfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
