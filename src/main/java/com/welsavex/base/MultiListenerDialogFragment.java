/*
 * Dialog fragment that fans cancel and dismiss events out to every listener in two
 * insertion-ordered sets, calling them in the order they were added.
 */
package com.welsavex.base;

import android.content.DialogInterface;
import android.view.ViewGroup;

import java.util.LinkedHashSet;

/**
 * 能绑定多个监听器的对话框片段.
 */
public class MultiListenerDialogFragment extends BaseDialogFragment {

    public final LinkedHashSet cancelListeners;
    public final LinkedHashSet dismissListeners;

    /** Constructs a MultiListenerDialogFragment. */
    public MultiListenerDialogFragment() {

        new LinkedHashSet();
        new LinkedHashSet();
        cancelListeners = new LinkedHashSet();
        dismissListeners = new LinkedHashSet();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Elements are cast to OnCancelListener while iterating, so any other object in the set
        // fails with ClassCastException here.
        for (DialogInterface.OnCancelListener listener : ((Iterable<? extends DialogInterface.OnCancelListener>) cancelListeners)) {
            listener.onCancel(dialog);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        for (Object listener : ((Iterable<?>) dismissListeners)) {
            ((DialogInterface.OnDismissListener) listener).onDismiss(dialog);
        }

        // The view's children are cleared only after every dismiss listener has run, and before
        // the base class handles the dismiss. A null content view is skipped.
        final ViewGroup viewGroup = (ViewGroup) contentView;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }

        super.onDismiss(dialog);
    }
}
