package com.welsavex.base;

/**
 * Copies store and productId from the builder. Values of any other type fail with
 * ClassCastException.
 */
public final class PurchaseItem {

    public final PurchaseStore store;
    public final String productId;
    /** The price text shown on the purchase screen. */
    public String title;

    public PurchaseItem(PurchaseItemBuilder builder) {
        this.store = (PurchaseStore) builder.store;
        this.productId = (String) builder.productId;
    }


}
