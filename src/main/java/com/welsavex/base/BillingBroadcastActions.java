/*
 * Holds billing broadcast constants whose initializers run when the interface is first
 * initialized. Reading broadcastActionsRegistered runs registerBroadcastActions. It passes each of
 * the three billing action strings with its BroadcastActionType to ImmutableEntryMap.checkEntry,
 * then builds a three-entry ImmutableEntryMap of the same pairs and returns true.
 */
package com.welsavex.base;

public interface BillingBroadcastActions {
    int FLAGS_NONE = initFlagsNone();

    boolean broadcastActionsRegistered = registerBroadcastActions();

    static int initFlagsNone() {
        return 0;
    }

    static boolean registerBroadcastActions() {
        ImmutableEntryMap.checkEntry("com.android.vending.billing.PURCHASES_UPDATED", BroadcastActionType.PURCHASES_UPDATED_ACTION);
        ImmutableEntryMap.checkEntry("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BroadcastActionType.LOCAL_PURCHASES_UPDATED_ACTION);
        ImmutableEntryMap.checkEntry("com.android.vending.billing.ALTERNATIVE_BILLING", BroadcastActionType.ALTERNATIVE_BILLING_ACTION);
        ImmutableEntryMap.create(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", BroadcastActionType.PURCHASES_UPDATED_ACTION, "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BroadcastActionType.LOCAL_PURCHASES_UPDATED_ACTION, "com.android.vending.billing.ALTERNATIVE_BILLING", BroadcastActionType.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }

}
