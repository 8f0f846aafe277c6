/*
 * A long-press handler shared by four lists. kind picks the item type expected in the view's tag,
 * and the DialogClickListener kind and target that handle the deletion. A tag of another type
 * returns false, so the press is not consumed, nothing vibrates and no dialog opens. Otherwise it
 * vibrates and shows a delete confirmation whose positive button runs the chosen listener.
 */
package com.welsavex.base;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.welsavex.pixmoji.R;

/**
 * Long tap on a list row: asks to delete the row's item (the root's tag) and, on confirmation,
 * hands it to DialogClickListener. Kind 0: special-day preview rows (DialogClickListener 2, the
 * hosting preview fragment); 1: emoji history entries (0, the adapter's callback); 2: special-day
 * event rows (1, the adapter's data); 3: user quotes (3, the quote list fragment).
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final Object binding;
    public final Object owner;
    public final int kind;

    public LongClickListener(Object binding, Object owner, int kind) {
        this.binding = binding;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        Object item = v.getTag();
        DialogInterface.OnClickListener onConfirm;
        switch (kind) {
            case 0:
                if (!(item instanceof SpecialDayEvent)) {
                    return false;
                }
                // findFragment walks up from the view to its fragment and throws
                // IllegalStateException when the view is not inside one.
                onConfirm = new DialogClickListener(FragmentManager.findFragment(v), 2, item);
                break;
            case 1:
                if (!(item instanceof String)) {
                    return false;
                }
                // For history entries the argument order differs: the item comes first and the
                // adapter's callback last.
                onConfirm = new DialogClickListener(item, 0, ((HistoryAdapter) owner).callback);
                break;
            case 2:
                if (!(item instanceof SpecialDayEvent)) {
                    return false;
                }
                onConfirm = new DialogClickListener(((ItemAdapter2) owner).data, 1, item);
                break;
            default:
                if (!(item instanceof UserQuote)) {
                    return false;
                }
                // For kind 3 the adapter's data is a MultiWrapper whose delegate is the quote list
                // fragment.
                Object fragment = ((MultiWrapper) ((ItemAdapter2) owner).data).delegate;
                onConfirm = new DialogClickListener(fragment, 3, item);
                break;
        }
        VibrationHelper.vibratePrimary();
        // Cancel has no listener, so it only dismisses; the item is deleted only through
        // onConfirm.
        new AlertDialog.Builder(v.getContext())
                .setMessage(R.string.vv_delete_confirm)
                .setPositiveButton(R.string.vv_delete, onConfirm)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }
}
