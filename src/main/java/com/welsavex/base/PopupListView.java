/*
 * A ListView that records whether its selected row is currently hidden.
 */
package com.welsavex.base;

import android.content.Context;
import android.widget.ListView;

/**
 * The list inside a PopupListWindow. listSelectionHidden tells whether the selected row is shown
 * as selected (it is hidden while the user drags the list).
 */
public class PopupListView extends ListView {
    public boolean listSelectionHidden;

    public PopupListView(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
        // Redraws so that the new selection state shows at once.
        invalidate();
    }
}
