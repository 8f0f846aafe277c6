/*
 * Both fields are untyped; PurchaseStore fills them before it builds a PurchaseItem.
 */
package com.welsavex.base;

/** Values for a PurchaseItem: the product details (a PurchaseStore) and the product id. */
public final class PurchaseItemBuilder {
    public Object store;
    public Object productId;
}
