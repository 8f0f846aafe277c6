/*
 * Callback that sends the chosen ActionConfig back to the activity that started
 * ActionConfigActivity, then closes the screen.
 */
package com.welsavex.base;

import android.app.Activity;
import android.content.Intent;

import com.welsavex.pixmoji.activity.ActionConfigActivity;

import kotlin.Unit;

/** Save of ActionConfigActivity: returns the built action under EXTRA_ACTION and closes. */
public final class ActionResultSender implements DbBlock {
    public final ActionConfigActivity activity;

    public ActionResultSender(ActionConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object action) {
        Intent data = new Intent();
        // ActionConfig is Parcelable, so it travels in the intent under EXTRA_ACTION; the receiver
        // must read the same key.
        data.putExtra("EXTRA_ACTION", (ActionConfig) action);
        // The result is set before finish so that it is delivered with the closing activity.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
        return Unit.INSTANCE;
    }
}
