/*
 * Handles a dialog button press in one of two ways, chosen by the kind fixed at construction.
 * Kinds 0, 1 and 2 run the same steps: they take the host activity's fragment manager and show a
 * PurchaseDialog under the tag "ABOUT_00_DIALOG", unless a fragment with that tag is already
 * present. Any other kind, including the 3 set by the second constructor, passes the press to
 * BaseActivity.onDialogConfirmed when the context is a BaseActivity.
 */
package com.welsavex.base;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public final class AboutDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    /**
     * Selects the branch in onClick: values 0 to 2 open the purchase dialog, and anything else
     * confirms on the activity.
     */
    public final int kind;

    public AboutDialogClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Only the context is kept; the host argument is not stored, and kind is fixed at 3 so every
     * click takes the confirm branch.
     */
    public AboutDialogClickListener(PreviewThemeAdapter host, Context context) {
        this.kind = 3;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                // The cast needs the context to be a HostActivity; any other Context throws
                // ClassCastException here.
                FragmentManager fragmentManager = ((HostActivity) context).getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                // The tag lookup keeps repeated clicks from stacking a second dialog on top of one
                // already showing; the dialog gets an empty Bundle as arguments.
                if (fragmentManager.findFragmentByTag("ABOUT_00_DIALOG") == null) {
                    Bundle bundle = new Bundle();
                    PurchaseDialog dialog = new PurchaseDialog();
                    dialog.setArguments(bundle);
                    dialog.show(fragmentManager, "ABOUT_00_DIALOG");
                }
                return;
            case 1:
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "$context");
                FragmentManager fragmentManager2 = ((HostActivity) context2).getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getSupportFragmentManager(...)");
                if (fragmentManager2.findFragmentByTag("ABOUT_00_DIALOG") == null) {
                    Bundle bundle2 = new Bundle();
                    PurchaseDialog dialog2 = new PurchaseDialog();
                    dialog2.setArguments(bundle2);
                    dialog2.show(fragmentManager2, "ABOUT_00_DIALOG");
                }
                return;
            case 2:
                Context context3 = this.context;
                Intrinsics.checkNotNullParameter(context3, "$context");
                FragmentManager fragmentManager3 = ((HostActivity) context3).getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager3, "getSupportFragmentManager(...)");
                if (fragmentManager3.findFragmentByTag("ABOUT_00_DIALOG") == null) {
                    Bundle bundle3 = new Bundle();
                    PurchaseDialog dialog3 = new PurchaseDialog();
                    dialog3.setArguments(bundle3);
                    dialog3.show(fragmentManager3, "ABOUT_00_DIALOG");
                }
                return;
            default:
                Context context4 = this.context;
                // A context that isn't a BaseActivity turns the click into a silent no-op instead
                // of a failure.
                BaseActivity baseActivity = context4 instanceof BaseActivity ? (BaseActivity) context4 : null;
                if (baseActivity != null) {
                    baseActivity.onDialogConfirmed();
                    return;
                }
                return;
        }
    }
}
