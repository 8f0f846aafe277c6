/*
 * Reads an action string and a parcelable parameter object from the intent extras, parses the
 * string into an action config, and passes context, config and parameters to the action handler. A
 * missing extra or an unparseable action ends the call with nothing done. Any exception thrown
 * along the way is logged and recorded, not rethrown out of onReceive.
 */
package com.welsavex.pixmoji.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welsavex.base.AbstractSubscriber;
import com.welsavex.base.ActionParams;
import com.welsavex.base.ActionConfig;
import com.welsavex.base.AdapterWrapper;
import com.welsavex.base.CacheHolder;
import com.welsavex.base.IntentCompat;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.Logger2;
import com.welsavex.base.ResultKt2;

public final class ActionBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        try {
            String actionStr = intent.getStringExtra("extra_action");
            if (actionStr == null) {
                return;
            }
            ActionConfig action = AbstractSubscriber.parseConfig(actionStr);
            // A null config means parsing gave nothing back, so the broadcast is dropped before
            // the parameters are read.
            if (action == null) {
                return;
            }
            ActionParams params = IntentCompat.getParcelableExtra(intent, "extra_params", ActionParams.class);
            if (params == null) {
                return;
            }
            ResultKt2.handleAction(context, action, params);
        } catch (Exception e) {
            Logger2.instance.logError(e);
            Object cache = CacheHolder.instance.cache;
            AdapterWrapper.recordException(e);
        }
    }
}
