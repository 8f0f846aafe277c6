package com.welsavex.base;

import android.view.View;

/**
 * Kind 0 finishes the fragment's activity. Every other kind opens the edit-name dialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final ClickFlag clickFlag;
    public final BaseQrFragment fragment;

    public ClickListener(ClickFlag clickFlag, BaseQrFragment baseQrFragment, int i) {
        this.kind = i;
        this.clickFlag = clickFlag;
        this.fragment = baseQrFragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                long currentTimeMillis = System.currentTimeMillis();
                ClickFlag clickFlag = this.clickFlag;
                // Clicks within 500 ms of the last accepted click are ignored. Only accepted
                // clicks move the timestamp, so rapid tapping cannot extend the window.
                if ((currentTimeMillis - clickFlag.lastClickTime) > 500L) {
                    ActivityHelper.finish(this.fragment.requireActivity());
                    VibrationHelper.vibrateSecondary(VibrationHelper.INSTANCE);
                    // The timestamp is set after the action. If the action throws, the click is
                    // not recorded.
                    clickFlag.lastClickTime = currentTimeMillis;
                }

                return;
            }
            default: {
                long currentTimeMillis = System.currentTimeMillis();
                ClickFlag clickFlag = this.clickFlag;
                if ((currentTimeMillis - clickFlag.lastClickTime) > 500L) {
                    QrCodeWidgetController presenter = this.fragment.presenter;
                    // presenter is set late, so a click before it is set throws instead of passing
                    // null on.
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }

                    presenter.showEditNameDialog();
                    VibrationHelper.vibrateSecondary(VibrationHelper.INSTANCE);
                    clickFlag.lastClickTime = currentTimeMillis;
                }

                return;
            }
        }
    }
}
