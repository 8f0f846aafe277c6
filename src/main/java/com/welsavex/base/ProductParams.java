/*
 * Copies the product and offer token out of a ParamsBuilder once; if the builder's product is set
 * to anything other than a PurchaseStore, the cast throws ClassCastException.
 */
package com.welsavex.base;

/** One product of a purchase flow, with the offer token when it has one. */
public final class ProductParams {
    public final PurchaseStore product;
    public final String offerToken;

    public ProductParams(ParamsBuilder builder) {
        this.product = (PurchaseStore) builder.product;
        this.offerToken = builder.offerToken;
    }
}
