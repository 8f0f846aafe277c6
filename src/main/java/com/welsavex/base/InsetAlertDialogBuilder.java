package com.welsavex.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welsavex.pixmoji.R;

/**
 * Builds a material-styled alert dialog whose window background is a shape drawable drawn inside
 * insets (Material's MaterialAlertDialogBuilder does the theming and insets). Callers may also set
 * the fields of params (DialogParams) before create().
 */
public final class InsetAlertDialogBuilder extends MaterialAlertDialogBuilder {
    public final Object params;

    public InsetAlertDialogBuilder(Context context) {
        super(context);
        params = new DialogParams(getContext());
    }

    @Override
    public final InsetAlertDialogBuilder setMessage(int messageId) {
        super.setMessage(messageId);
        return this;
    }

    @Override
    public final InsetAlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    /** The "do not remind me again" button, shown in the neutral place. */
    public final void setDoNotRemindButton(DialogInterface.OnClickListener listener) {
        DialogParams alertParams = (DialogParams) params;
        alertParams.doNotRemindText = alertParams.context.getText(R.string.vv_do_not_remind_me_again);
        alertParams.doNotRemindListener = listener;
    }

    @Override
    public final InsetAlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    public final void setWallpaperFlagChoice(DialogClickListener2 listener) {
        super.setSingleChoiceItems(R.array.wallpaper_flag_list,
               2,
               listener);
    }

    public final void setTitleResource(int titleId) {
        super.setTitle(titleId);
    }

    /** Applies the params set directly, then builds the dialog. */
    @Override
    public final AlertDialog create() {
        DialogParams p = (DialogParams) params;
        if (p.title != null) {
            super.setTitle(p.title);
        }
        if (p.iconText != null) {
            // The emoji stands above the message in place of an icon.
            TextView icon = new TextView(p.context);
            icon.setText(p.iconText);
            icon.setTextSize(40);
            icon.setGravity(Gravity.CENTER);
            int pad = DimensionUtils.dpToPx(16.0f);
            icon.setPadding(pad, pad, pad, 0);
            super.setCustomTitle(icon);
        }
        if (p.view != null) {
            super.setView(p.view);
        }
        if (p.neutralButtonText != null) {
            super.setNeutralButton(p.neutralButtonText, p.neutralButtonListener);
        } else if (p.doNotRemindText != null) {
            super.setNeutralButton(p.doNotRemindText, p.doNotRemindListener);
        }
        return super.create();
    }
}
