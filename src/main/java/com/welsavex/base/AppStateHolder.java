/*
 * Singleton billing coordinator. reconnect starts the BillingConnection and, once it reports
 * ready, loadProducts stores the first product and fills every visible purchase dialog with its
 * title or a load error. isReady also triggers the restore: it posts queryPurchases to the main
 * thread, which either tells the visible dialogs there is nothing to restore or dismisses them.
 * Only visibleDialogs is read here; pendingDialogs and createdDialogs are not touched by these
 * methods.
 */
package com.welsavex.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The billing manager: holds the billing connection and the product on sale, and tells the open
 * purchase dialogs (listed in pendingDialogs/createdDialogs/visibleDialogs) about prices and
 * restored purchases. The unlocked flag itself is FeatureFlags.instance.enabled, which follows the
 * billing client's owned products.
 */
public final class AppStateHolder {
    public static final AppStateHolder instance = new AppStateHolder();

    public final ArrayList<Object> pendingDialogs = new ArrayList<>();
    public final ArrayList<Object> createdDialogs = new ArrayList<>();
    public final ArrayList<Object> visibleDialogs = new ArrayList<>();
    /** A BillingConnection. */
    public final Object billingConnection = new BillingConnection();
    /** The product to buy (a PurchaseStore), null until loaded. */
    public Object product;
    /** The same product, read by the dialogs for its price. */
    public Object purchaseStore;

    private AppStateHolder() {
    }

    public static void log(String format, Object... args) {
        // Formats only when arguments are given, so a bare message containing % is logged as-is;
        // Locale.US keeps numbers formatted the same on every device.
        Log.d("BillingManager", args.length == 0 ? format : String.format(Locale.US, format, args));
    }

    /**
     * Whether the connection is ready. When it is, owned purchases are queried again (a restore)
     * and the open dialogs are told once the caller has shown its restoring state; when not, the
     * connection is set up again.
     */
    public boolean isReady() {
        BillingConnection connection = (BillingConnection) billingConnection;
        if (!connection.checkReady()) {
            reconnect();
            return false;
        }
        // Posting defers the query to a later turn of the main looper, after the caller's current
        // work, even when isReady itself runs on the main thread.
        new Handler(Looper.getMainLooper()).post(this::queryPurchases);
        return true;
    }

    public void reconnect() {
        BillingConnection connection = (BillingConnection) billingConnection;
        log("reconnect: ready = %s", connection.checkReady());
        connection.startConnection();
        // If the connection is ready right after startConnection, products load now; otherwise
        // this method does nothing more.
        if (connection.checkReady()) {
            onBillingReady();
        }
    }

    public void onBillingReady() {
        log("onBillingReady");
        loadProducts();
    }

    /** Called by a dialog that has no price to show yet. */
    public void showEmptyState() {
        if (((BillingConnection) billingConnection).checkReady()) {
            loadProducts();
        } else {
            reconnect();
        }
    }

    /** Queries the product on sale and shows its price, or a load error, in the open dialogs. */
    public void loadProducts() {
        BillingConnection connection = (BillingConnection) billingConnection;
        if (!connection.checkReady()) {
            reconnect();
            return;
        }
        List<PurchaseStore> products = connection.queryProductDetails();
        log("loadProducts: %d products", products.size());
        // Only the first product is used. An empty answer clears both product and purchaseStore,
        // and every visible dialog then shows the load error.
        PurchaseStore loaded = products.isEmpty() ? null : products.get(0);
        product = loaded;
        purchaseStore = loaded;
        PurchaseItem item = loaded != null ? loaded.getPurchaseItem() : null;
        // Iterating over a copy lets a dialog leave visibleDialogs while being updated without a
        // ConcurrentModificationException.
        for (Object o : new ArrayList<>(visibleDialogs)) {
            PurchaseDialog dialog = (PurchaseDialog) o;
            // A dialog whose view binding is gone is skipped and keeps its previous hasPriceLoaded
            // value.
            if (dialog.binding == null) {
                continue;
            }
            // A product without a title counts as not loaded, the same as no product at all.
            if (item != null && item.title != null) {
                dialog.hasPriceLoaded = true;
                PayUnlockView binding = dialog.binding;
                MaterialButton purchaseButton = binding.purchaseButton;
                binding.priceText.setText(item.title);
                // progressBar may be null; only the price text and the purchase button are always
                // updated.
                if (binding.progressBar != null) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                purchaseButton.setEnabled(true);
                purchaseButton.setText(R.string.pay_purchase);
            } else {
                dialog.hasPriceLoaded = false;
                dialog.binding.showLoadError();
            }
        }
    }

    /** Owned purchases: none tells the dialogs waiting on a restore; some close the dialogs. */
    public void queryPurchases() {
        List<String> owned = ((BillingConnection) billingConnection).queryPurchases();
        log("queryPurchases: %d owned", owned.size());
        for (Object o : new ArrayList<>(visibleDialogs)) {
            PurchaseDialog dialog = (PurchaseDialog) o;
            // An empty owned list means there is nothing to restore. Any owned product closes the
            // dialog with dismissAllowingStateLoss, which also works after the host has saved its
            // state.
            if (owned.isEmpty()) {
                dialog.showNoItemsMessage();
            } else {
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
