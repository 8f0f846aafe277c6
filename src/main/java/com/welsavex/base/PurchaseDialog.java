/*
 * Shows a purchase screen whose price text, buttons and progress views live in a PayUnlockView
 * built in onCreateView. onCreate asks the shared billing connection to reconnect when it is not
 * ready. onViewCreated then adds the dialog to three shared lists and fills in the price from the
 * shared store, or shows loading when no title is available. onResume narrows the window on
 * non-tablet layouts, and onDestroy removes the dialog from the same three lists.
 * showPurchaseDialog brings up the singleton holder dialog and then dismisses this one.
 */
package com.welsavex.base;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.welsavex.base.activity.WebViewActivity;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;

public class PurchaseDialog extends ScreenWithDisposables {
    /**
     * Only showNoItemsMessage reads this flag, and it clears it, so one setting to true produces
     * at most one message.
     */
    public boolean noItemsPending;
    /**
     * True once onViewCreated found a product title and enabled the purchase button; false while
     * the loading state is shown.
     */
    public boolean hasPriceLoaded;
    public PayUnlockView binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any view exists; the view later reads whatever the store holds when
        // onViewCreated runs.
        loadPurchases();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = new PayUnlockView(requireContext());
        binding.setBackgroundResource(R.drawable.pay_bg_purchase);
        // Both buttons use the same listener class; the second argument, 0 or 1, is the only
        // difference between the two listeners.
        binding.restorePurchaseButton.setOnClickListener(new PurchaseAction(this, 0));
        binding.purchaseButton.setOnClickListener(new PurchaseAction(this, 1));
        return binding;
    }

    @Override
    public final void onDestroy() {
        // Undoes the three additions made in onViewCreated so the shared lists do not keep a
        // destroyed dialog; removing an item that is absent just returns false.
        AppStateHolder dynamicState = ExecutorHolder.DEFAULT_EXECUTOR;
        ((ArrayList) dynamicState.pendingDialogs).remove(this);
        ((ArrayList) dynamicState.createdDialogs).remove(this);
        ((ArrayList) dynamicState.visibleDialogs).remove(this);

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Tablet layouts keep the default window width and the layout's own margins.
        if (!DeviceUtils.isTabletLayout(getContext())) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    Size size = CompatUtils.getWindowVisibleSize(requireActivity());
                    if (size != null) {
                        // The width is 80% of the visible width, capped at 120% of the height. A
                        // 1080×2340 portrait window gives min(864, 2808) = 864 px, and a 2340×1080
                        // landscape window gives min(1872, 1296) = 1296 px.
                        int screenWidth = (int) Math.min(size.getWidth() * 0.8f, size.getHeight() * 1.2f);
                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                        layoutParams.width = screenWidth;
                        window.setAttributes(layoutParams);

                        PayUnlockView binding = this.binding;
                        {
                            // All three margins are changed only in this non-tablet branch, each
                            // to 16 dp converted to pixels.
                            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.priceText.getLayoutParams();
                            layoutParams2.topMargin = DimensionUtils.dpToPx(16.0f);
                            binding.priceText.setLayoutParams(layoutParams2);
                        }
                        {
                            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.contentText.getLayoutParams();
                            layoutParams2.topMargin = DimensionUtils.dpToPx(16.0f);
                            binding.contentText.setLayoutParams(layoutParams2);
                        }
                        {
                            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.purchaseButton.getLayoutParams();
                            layoutParams2.bottomMargin = DimensionUtils.dpToPx(16.0f);
                            binding.purchaseButton.setLayoutParams(layoutParams2);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (!DeviceUtils.isTabletLayout(getContext())) {
            // Setting the peek height to the full real screen height makes the collapsed bottom
            // sheet show all of its content instead of a partial peek.
            BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(CompatUtils.getRealScreenSize(requireContext()).getHeight());
        }
        // Matched by the removals in onDestroy; the three lists always gain and lose this dialog
        // together.
        AppStateHolder dynamicState = ExecutorHolder.DEFAULT_EXECUTOR;
        ((ArrayList) dynamicState.pendingDialogs).add(this);
        ((ArrayList) dynamicState.createdDialogs).add(this);
        ((ArrayList) dynamicState.visibleDialogs).add(this);

        {
            // The title stays null if the store, its item or the item's title is missing, and any
            // of these cases leads to the loading branch.
            PurchaseStore purchaseResult = (PurchaseStore) dynamicState.purchaseStore;

            String title = null;
            if (purchaseResult != null) {
                PurchaseItem purchaseItem = purchaseResult.getPurchaseItem();
                if (purchaseItem != null) {
                    title = purchaseItem.title;
                }
            }

            if (title != null) {
                hasPriceLoaded = true;

                PayUnlockView binding = this.binding;
                MaterialButton purchaseButton = binding.purchaseButton;
                binding.priceText.setText(title);
                View progressBar = binding.progressBar;
                // The progress view can be absent from the layout, so it is hidden only when it
                // exists.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                purchaseButton.setEnabled(true);
                purchaseButton.setText(R.string.pay_purchase);
            } else {
                hasPriceLoaded = false;
                binding.showLoading();
                dynamicState.showEmptyState();
            }
        }
    }

    /**
     * When the host is not a WebViewActivity, or it is one with purchase enabled, the holder
     * dialog is shown normally. A WebViewActivity with purchase disabled instead gets an immediate
     * add, and only when the holder is not already showing. In every case this dialog dismisses
     * itself afterwards.
     */
    public final void showPurchaseDialog() {
        HostActivity activity = getHostActivity();
        FragmentManager fragmentManager = fragmentManager();

        if (activity instanceof WebViewActivity) {
            boolean purchaseEnabled = ((WebViewActivity) activity).isPurchaseEnabled;
            if (purchaseEnabled) {
                PurchaseDialogHolder holder = PurchaseDialogHolder.getInstance();
                holder.show(fragmentManager, "PPDialog");
            } else {
                PurchaseDialogHolder thanksDialog = PurchaseDialogHolder.getInstance();
                if (!thanksDialog.isShowing()) {
                    try {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(thanksDialog, "PPDialog");
                        transaction.setReorderingAllowed(true);
                        // commitNow applies the add at once instead of queuing it, and it throws
                        // if the manager has already saved its state; the catch logs that failure
                        // instead of crashing.
                        transaction.commitNow();
                    } catch (Exception e) {
                        Logger2.logError(e);
                    }
                }
            }
        } else {
            PurchaseDialogHolder holder = PurchaseDialogHolder.getInstance();
            holder.show(fragmentManager, "PPDialog");
        }
        dismiss();
    }

    /** Makes sure the billing connection is up, so the product and its price get loaded. */
    public final void loadPurchases() {
        AppStateHolder state = AppStateHolder.instance;
        // Reconnects only when checkReady reports false, so repeated calls on a ready connection
        // do nothing.
        if (!((BillingConnection) state.billingConnection).checkReady()) {
            state.reconnect();
        }
    }

    public final void showNoItemsMessage() {
        // Before showing the message, this makes the restore button visible again and hides its
        // progress view.
        if (noItemsPending) {
            noItemsPending = false;

            PayUnlockView binding = this.binding;
            binding.restorePurchaseButton.setVisibility(View.VISIBLE);
            View progressBar = binding.restorePurchaseProgressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            MainHandler.showMessage(R.string.pay_no_purchased_items_found);
        }
    }
}
