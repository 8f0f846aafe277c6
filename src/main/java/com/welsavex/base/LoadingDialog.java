/*
 * A blocking progress dialog. Back presses and outside taps cannot close it, so the code that
 * shows it must dismiss it. The transparent window background leaves only the spinner visible.
 */
package com.welsavex.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/** A modal, non-cancelable spinner shown while a task runs. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ProgressBar bar = new ProgressBar(context);
        bar.setIndeterminate(true);
        setContentView(bar);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
