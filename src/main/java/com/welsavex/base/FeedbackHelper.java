/*
 * openFeedback wraps the activity in a helper and shows a two-item list dialog whose click
 * listener receives that helper. getContent composes the mail's starting text. The static
 * sendFeedback opens a mail app with the address, the subject and that text.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.welsavex.pixmoji.R;

/**
 * Feedback by mail: a dialog offers to copy the address or to write a mail (SENDTO mailto:) whose
 * text holds the app and device details.
 */
public final class FeedbackHelper {
    public static final String EMAIL = "feedback@mail.example";

    public final Context context;

    public FeedbackHelper(Context context) {
        this.context = context;
    }

    /** Shows the choice of copying the address or sending a mail (DialogClickListener2 kind 2). */
    public static void openFeedback(HostActivity activity) {
        FeedbackHelper helper = new FeedbackHelper(activity);
        CharSequence[] items = {
                activity.getString(R.string.vv_feedback_copy_email),
                activity.getString(R.string.vv_feedback_send_email)
        };
        new AlertDialog.Builder(activity)
                .setTitle(R.string.settings_send_mail)
                .setItems(items, new DialogClickListener2(2, helper))
                .show();
    }

    /** The mail's starting text: app version and device. */
    public String getContent() {
        // Three newlines come first, so the user types above the details. Then follow the app name
        // with a fixed version, a line such as "Android 13 (API 33)", and a last line with
        // manufacturer and model.
        return "\n\n\n" + context.getString(R.string.app_name) + " 1.6.1"
                + "\nAndroid " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + "\n" + Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static void sendFeedback(String content) {
        // This static method has no activity of its own and takes its context from AppContext. The
        // FLAG_ACTIVITY_NEW_TASK added below lets the start work from a non-activity context.
        Context context = AppContext.get();
        // SENDTO with a mailto: Uri limits the handlers to mail apps. EXTRA_EMAIL repeats the
        // address for apps that read it from the extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + EMAIL));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL});
        intent.putExtra(Intent.EXTRA_SUBJECT,
                context.getString(R.string.app_name) + " " + context.getString(R.string.vv_feedback_subject));
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppHelpers2.startActivitySafely(context, intent);
    }
}
