/*
 * Plain constants; reordering them changes ordinal() and the order of values().
 */
package com.welsavex.base;

/** The billing broadcasts the app listens for. */
public enum BroadcastActionType {
    PURCHASES_UPDATED_ACTION,
    LOCAL_PURCHASES_UPDATED_ACTION,
    ALTERNATIVE_BILLING_ACTION
}
