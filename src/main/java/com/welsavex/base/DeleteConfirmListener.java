/*
 * Closes the host activity when a dialog button is clicked.
 */
package com.welsavex.base;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Kind 0: OK on the avatar editor's delete dialog for an avatar that was never stored: there is
 * nothing to delete, the editor closes.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public DeleteConfirmListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Finishes on any button and for any kind, because neither which nor kind is consulted, so
        // this listener belongs only on buttons where closing is wanted.
        activity.finish();
    }
}
