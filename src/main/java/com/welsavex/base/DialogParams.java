/*
 * Mutable bag of dialog settings that callers fill in and that is read when the dialog is built.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What an InsetAlertDialogBuilder's callers set directly before create(): the title, a custom
 * view, an emoji shown as the dialog's icon, a neutral button and the "do not remind me" button.
 */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public View view;
    public String iconText;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public CharSequence doNotRemindText;
    public DialogInterface.OnClickListener doNotRemindListener;

    public DialogParams(Context context) {
        // Only the context is required and fixed; every other field stays null until a caller
        // assigns it.
        this.context = context;
    }
}
