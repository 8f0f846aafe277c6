/*
 * Acts by the kind chosen when the listener is built; the which argument is ignored. The positive
 * kind writes fragment.lifeExpectancy into the editor data of the hosting LifeEditorActivity and
 * asks it to redraw its pages. If another activity hosts the fragment, the years are dropped and
 * only the dialog closes.
 */
package com.welsavex.base;

import android.content.DialogInterface;

/**
 * Buttons of the life expectancy dialog: kind 0 (neutral) resets the field to the default 80
 * years, kind 1 (negative) closes the dialog without a change, kind 2 (positive) hands the years
 * to the life editor and closes the dialog.
 */
public final class LifetimeClickListener implements DialogInterface.OnClickListener {
    public final LifetimeDialogFragment fragment;
    public final int kind;

    public LifetimeClickListener(LifetimeDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // Reset only writes the text; nothing on this path dismisses the dialog.
                fragment.binding.editText.setText(String.valueOf(80));
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                if (fragment.getActivity() instanceof com.welsavex.pixmoji.activity.LifeEditorActivity) {
                    com.welsavex.pixmoji.activity.LifeEditorActivity activity =
                            (com.welsavex.pixmoji.activity.LifeEditorActivity) fragment.getActivity();
                    activity.editorData.data.expectedYears = fragment.lifeExpectancy;
                    activity.notifyPagesChanged();
                }
                dialog.dismiss();
        }
    }
}
