/*
 * Extends SheetDialog with a behavior field that ensureBehavior fills on demand from the sheet's
 * view.
 */
package com.welsavex.base;

import android.content.Context;

/** A sheet dialog whose expanded state is read into behavior on demand. */
public class ExpandableDialog extends SheetDialog {
    public SheetState behavior;

    public ExpandableDialog(Context context, int theme) {
        super(context, theme);
    }

    /** Reads whether the sheet is fully expanded. */
    public final void ensureBehavior() {
        // ensureView runs first, and behavior then takes whatever sheetView holds; behavior stays
        // null until this method is called.
        ensureView();
        behavior = sheetView;
    }
}
