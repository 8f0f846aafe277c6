package com.welsavex.base;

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
    public boolean noItemsPending;
    public boolean hasPriceLoaded;
    public PayUnlockView binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadPurchases();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = new PayUnlockView(requireContext());
        binding.setBackgroundResource(R.drawable.pay_bg_purchase);
        binding.restorePurchaseButton.setOnClickListener(new PurchaseAction(this, 0));
        binding.purchaseButton.setOnClickListener(new PurchaseAction(this, 1));
        return binding;
    }

    @Override
    public final void onDestroy() {
        AppState dynamicState = ExecutorHolder.DEFAULT_EXECUTOR;
        ((ArrayList) dynamicState.pendingDialogs).remove(this);
        ((ArrayList) dynamicState.createdDialogs).remove(this);
        ((ArrayList) dynamicState.visibleDialogs).remove(this);

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!DeviceUtils.isTabletLayout(getContext())) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    Size size = CompatUtils.getWindowVisibleSize(requireActivity());
                    if (size != null) {
                        int screenWidth = (int) Math.min(size.getWidth() * 0.8f, size.getHeight() * 1.2f);
                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                        layoutParams.width = screenWidth;
                        window.setAttributes(layoutParams);

                        PayUnlockView binding = this.binding;
                        {
                            ConstraintParams layoutParams2 = (ConstraintParams) binding.priceText.getLayoutParams();
                            layoutParams2.topMargin = DimensionUtils.dpToPx(16.0f);
                            binding.priceText.setLayoutParams(layoutParams2);
                        }
                        {
                            ConstraintParams layoutParams2 = (ConstraintParams) binding.contentText.getLayoutParams();
                            layoutParams2.topMargin = DimensionUtils.dpToPx(16.0f);
                            binding.contentText.setLayoutParams(layoutParams2);
                        }
                        {
                            ConstraintParams layoutParams2 = (ConstraintParams) binding.purchaseButton.getLayoutParams();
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
            BottomSheetBehavior.from((View) view.getParent()).H(CompatUtils.getRealScreenSize(requireContext()).getHeight());
        }
        AppState dynamicState = ExecutorHolder.DEFAULT_EXECUTOR;
        ((ArrayList) dynamicState.pendingDialogs).add(this);
        ((ArrayList) dynamicState.createdDialogs).add(this);
        ((ArrayList) dynamicState.visibleDialogs).add(this);

        {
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

    public final void showPurchaseDialog() {
        HostActivity activity = getHostActivity();
        FragmentManager2 fragmentManager = fragmentManager();

        if (activity instanceof WebViewActivity) {
            boolean purchaseEnabled = ((WebViewActivity) activity).isPurchaseEnabled;
            if (purchaseEnabled) {
                PurchaseDialogHolder holder = PurchaseDialogHolder.getInstance();
                holder.show(fragmentManager, "PPDialog");
            } else {
                ActivityRef thanksDialog = PurchaseDialogHolder.getInstance();
                if (!thanksDialog.isShowing()) {
                    try {
                        FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
                        transaction.add(0, thanksDialog, "PPDialog", 1);
                        transaction.setReorderingAllowed(true);
                        fragmentManager.executePendingTransactions(true);
                        fragmentManager.commitNow();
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

    public final void showNoItemsMessage() {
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
