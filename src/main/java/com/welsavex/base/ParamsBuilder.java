/*
 * Collects a product and an offer token on public fields; both start null, and kind is fixed at
 * construction.
 */
package com.welsavex.base;

/** Builder of the parameters of one product in a purchase flow (product and offer token). */
public final class ParamsBuilder {
    public final int kind;
    public Object product;
    public String offerToken;

    public ParamsBuilder(int kind, boolean unused) {
        this.kind = kind;
    }
}
