/*
 * A sheet that shows the saved emoji texts in a RecyclerView built in code. onCreateView gets the
 * shared history list through HistoryHolder and registers HistoryAdapter for String rows, passing
 * this screen to it. The two dismissal methods let row handlers close the sheet.
 */
package com.welsavex.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;

/**
 * Sheet listing the saved emoji texts (HistoryAdapter rows): a tap puts the text in the
 * EmojiActivity field and closes the sheet, a long tap offers to delete the entry.
 */
public class HistoryCallback extends BaseScreen {
    public ItemsAdapter adapter;

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The first getValue() triggers the one-time load of the history from preferences. The
        // adapter is then built over the list HistoryData keeps.
        adapter = new ItemsAdapter(HistoryHolder.historyLazy.getValue().history);
        // Every String item in the list is rendered by HistoryAdapter, which receives this screen
        // so row taps can act on it.
        adapter.register(String.class, (ItemViewDelegate) new HistoryAdapter(this));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /** Hides the sheet (only hiding is asked for); allowStateLoss as in DialogFragment. */
    public final void setDialogVisible(boolean visible, boolean allowStateLoss) {
        // A request to make the sheet visible does nothing; only false leads to a dismissal.
        if (!visible) {
            dismissDialog(allowStateLoss, false);
        }
    }

    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        // dismissAllowingStateLoss still works after the host has saved its state; otherwise this
        // uses BaseScreen's dismissDialog().
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismissDialog();
        }
    }
}
