/*
 * Click handler for the purchase dialog, where action 0 is the restore button and any other value
 * is the buy button. Restore marks the dialog, shows a restoring state if the shared
 * AppStateHolder is ready, and logs an analytics event. Buy either asks for products to be loaded,
 * or, once a price and product are present, checks the billing connection. When the connection is
 * ready it builds one product entry and launches the billing flow; when it is not, it reconnects.
 * Analytics events are sent only when LogBus has a handler.
 */
package com.welsavex.base;

import android.text.TextUtils;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PurchaseAction extends BaseClickListener {
    public final int action;
    public final PurchaseDialog host;
    public PurchaseAction(PurchaseDialog host,int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onViewClicked(final View v) {
        PurchaseDialog dialog = host;
        switch (action) {
            case 0:{
                // Set on every restore click, before and regardless of the readiness check.
                dialog.noItemsPending = true;

                AppStateHolder restorer = AppStateHolder.instance;
                // The restoring UI is shown only when the state holder reports ready.
                if (restorer.isReady()) {
                    dialog.binding.showRestoring();
                }
                final Object marker = AnalyticsGate.marker;
                final LogBus instance = LogBus.getInstance();
                // The analytics instance is the delegate of the cached adapter and must be a
                // FirebaseAnalytics or the cast throws.
                if (instance.handler != null) {
                    final FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) ((AdapterWrapper) CacheHolder.instance.adapter).delegate;
                    final String eventName = "click_restore_purchase";
                    firebaseAnalytics.a(null, eventName);
                }
                return;
            }
            default:{
                AppStateHolder restorer2 = AppStateHolder.instance;
                // Without a loaded price the flow cannot start, so the else branch shows loading
                // and fetches products instead.
                if (dialog.hasPriceLoaded) {
                    final PurchaseStore item2 = (PurchaseStore) restorer2.product;
                    // A loaded price but no product does nothing here beyond the analytics event
                    // below.
                    if (item2 != null) {
                        final HostActivity activity = dialog.getHostActivity();
                        final BillingConnection connection = (BillingConnection) restorer2.billingConnection;
                        // The connected flag short-circuits checkReady, so checkReady runs only
                        // when not already connected.
                        final boolean b = connection.connected || connection.checkReady();
                        AppStateHolder.log("launchBillingFlow: ready = %s", b);
                        if (b) {
                            AppStateHolder.log("launchBillingFlow: activity = %s, productDetails = %s", activity, item2);
                            final ParamsBuilder m = new ParamsBuilder(12, false);
                            m.product = item2;
                            // An offer token is copied only when offer details exist and their
                            // token is non-null; otherwise the params carry no token.
                            if (item2.getOfferDetails() != null) {
                                final String offerToken = item2.getOfferDetails().offerToken;
                                if (offerToken != null) {
                                    m.offerToken = offerToken;
                                }
                            }
                            if ((PurchaseStore)m.product == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            final List singletonList = Collections.singletonList(new ProductParams(m));
                            // Mutable copy of the single-entry list, so size is 1 and the empty
                            // check below does not throw on this path.
                            ArrayList arrayList = new ArrayList(singletonList);
                            final boolean isEmpty = arrayList.isEmpty();
                            if (isEmpty) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            final int size = arrayList.size();
                            int i = 0;
                            // Every entry is checked for null before the flow params are built.
                            while (i < size) {
                                final Object o = arrayList.get(i);
                                ++i;
                                if ((ProductParams) o == null) {
                                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                }
                            }
                            final FlowParams a2 = new FlowParams();
                            // True when the first product's JSON has a non-empty packageName;
                            // optString yields an empty string when the key is absent, which gives
                            // false.
                            a2.closed = !isEmpty && !((ProductParams) arrayList.get(0)).product.json.optString("packageName").isEmpty();
                            // With both inputs null, isEmpty returns true twice, so this is !(true
                            // && true) = false, and the next check is also false, so the throw
                            // below is not reached.
                            final boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                            final boolean b9 = !TextUtils.isEmpty(null);
                            if (hasOldPurchase && b9) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            a2.primary = new Json(12);
                            a2.owner = new ArrayList<>();
                            // The flow params take their own copy of the validated product list.
                            a2.secondary = FixedList.copyOf(arrayList);
                            final BillingResponse c = connection.launchBillingFlow(activity, a2);
                            // A non-zero response code is only logged with its debug message;
                            // nothing is retried.
                            if (c.responseCode != 0) {
                                AppStateHolder.log(c.debugMessage);
                            }
                        } else {
                            // No flow is launched on this click; only a reconnect is requested.
                            restorer2.reconnect();
                        }
                    }
                }
                else {
                    dialog.binding.showLoading();
                    restorer2.loadProducts();
                }
                final Object marker2 = AnalyticsGate.marker;
                final LogBus instance2 = LogBus.getInstance();
                // Runs after either branch, so click_purchase is logged even when no billing flow
                // was launched.
                if (instance2.handler != null) {
                    ((FirebaseAnalytics) ((AdapterWrapper) CacheHolder.instance.adapter).delegate).a(null, "click_purchase");
                }
            }
        }
    }
}
