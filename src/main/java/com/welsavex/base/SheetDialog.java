/*
 * Keeps snapshots of the bottom sheet's behaviour state that callers take on demand.
 * ensureController and ensureView both call readState, which builds a fresh SheetState from
 * getBehavior(). Each snapshot holds what the behaviour reported at the moment of the call and is
 * not updated when the sheet moves later.
 */
package com.welsavex.base;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The bottom-sheet dialog of the app's sheet screens, with its sheet state read on demand. */
public class SheetDialog extends BottomSheetDialog {
    /**
     * Null until ensureController runs. After that it holds the snapshot from that call.
     */
    public SheetState controller;
    public SheetState sheetView;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    /** Reads whether the sheet may be hidden by dragging. */
    public final void ensureController() {
        controller = readState();
    }

    /** Reads whether the sheet is fully expanded. */
    public final void ensureView() {
        sheetView = readState();
    }

    private SheetState readState() {
        BottomSheetBehavior behavior = getBehavior();
        SheetState state = new SheetState();
        state.active = behavior.isHideable();
        // expanded is true only for STATE_EXPANDED, so collapsed, half-expanded, dragging and
        // settling all read as false.
        state.expanded = behavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
        return state;
    }

    public static final class SheetState {
        public boolean active;
        public boolean expanded;
    }
}
